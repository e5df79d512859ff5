/*
 * Holds three paging ints, page, size and count, each starting at 0 and read or set directly. A
 * static call into ELibrary runs first, when the class is initialized.
 */
package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

public class PublicPageBean {
	static {
        ELibrary.getLibrary().i1("MTM0MjE3Nzk1Ng==");
    }

    private int page;
	private int size;
	private int count;

	public int getPage() {
		return page;
	}
	public void setPage(int page) { this.page = page; }

	public int getSize() {
		return size;
	}
	public void setSize(int size) { this.size = size; }

	public int getCount() {
		return count;
	}
	public void setCount(int count) { this.count = count; }
}
