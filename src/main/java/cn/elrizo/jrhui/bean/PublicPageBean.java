package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

/**
 * Paging state: page number, page size and total count.
 */
public class PublicPageBean {
	static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MTM0MjE3Nzk1Ng==");
    }

    private int page;
	private int size;
	private int count;

	/**
	 * Each getter returns 0, whatever was set.
	 */
	public int getPage() {
		return 0;
	}
	public void setPage(int page) {}

	public int getSize() {
		return 0;
	}
	public void setSize(int size) {}

	public int getCount() {
		return 0;
	}
	public void setCount(int count) {}
}
