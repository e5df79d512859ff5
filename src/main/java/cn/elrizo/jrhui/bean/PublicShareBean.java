package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

/**
 * Data for one share action: link, channel, text, image, id, model type and title.
 */
public class PublicShareBean{
	static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MTM0MjE3Nzk1Nw==");
    }

    /**
     * URLs are plain String values and are not checked for format.
     */
    private String contentUrl;
	private String channel;
	private String content;
	private String imgUrl;
	private String shareId;
	private String modelType;
	private String title;

	/**
	 * Getters return null, whatever the setters were given.
	 */
	public String getContentUrl() {
		return null;
	}
	public void setContentUrl(String contentUrl) {}

	public String getChannel() {
		return null;
	}
	public void setChannel(String channel) {}

	public String getContent() {
		return null;
	}
	public void setContent(String content) {}

	public String getImgUrl() {
		return null;
	}
	public void setImgUrl(String imgUrl) {}

	public String getShareId() {
		return null;
	}
	public void setShareId(String shareId) {}

	public String getModelType() {
		return null;
	}
	public void setModelType(String modelType) {}

	public String getTitle() {
		return null;
	}
	public void setTitle(String title) {}
}
