/*
 * Shows a ListViewDialog over two rows, taps the second row and then OK. It checks that the
 * confirm callback saw position 1 and that the field reads -1 afterwards, so the selection is
 * expected to be reset after the callback.
 */
package cn.elrizo.jrhui.view.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListViewDialogTest {

    /**
     * Starts at -2, which is neither a row index nor the reset value -1, so the assertion shows
     * the callback really ran.
     */
    private int chosen = -2;

    @Test
    public void confirmSeesTheTappedRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Map<String, Object>> rows = new ArrayList<>();
        rows.add(Collections.singletonMap("name", "A"));
        rows.add(Collections.singletonMap("name", "B"));
        final ListViewDialog dialog = new ListViewDialog(activity, null, rows, new SimpleAdapter(activity, rows,
                android.R.layout.simple_list_item_1, new String[] {"name"}, new int[] {android.R.id.text1}), null);
        dialog.show(() -> chosen = dialog.position);

        // performItemClick with a null view, position 1 and id 1 selects row B.
        dialog.listview.performItemClick(null, 1, 1);
        dialog.dialog.findViewById(cn.elrizo.jrhui.R.id.btnOK).performClick();

        assertEquals(1, chosen);
        assertEquals(-1, dialog.position);
    }
}
