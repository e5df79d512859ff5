/*
 * Holds the text fields of a share item: content, title, image and content URLs, channel, share id
 * and model type. Each is stored and returned exactly as given, with no checks.
 */
package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

public class PublicShareBean{
	static {
        // Class initialization first calls ELibrary.getLibrary().i1 with a fixed string. A throw
        // there becomes ExceptionInInitializerError.
        ELibrary.getLibrary().i1("MTM0MjE3Nzk1Nw==");
    }

    /**
     * All seven fields are String and start as null until their setters run.
     */
    private String contentUrl;
	private String channel;
	private String content;
	private String imgUrl;
	private String shareId;
	private String modelType;
	private String title;

	public String getContentUrl() {
		return contentUrl;
	}
	public void setContentUrl(String contentUrl) { this.contentUrl = contentUrl; }

	public String getChannel() {
		return channel;
	}
	public void setChannel(String channel) { this.channel = channel; }

	public String getContent() {
		return content;
	}
	public void setContent(String content) { this.content = content; }

	public String getImgUrl() {
		return imgUrl;
	}
	public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }

	public String getShareId() {
		return shareId;
	}
	public void setShareId(String shareId) { this.shareId = shareId; }

	public String getModelType() {
		return modelType;
	}
	public void setModelType(String modelType) { this.modelType = modelType; }

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) { this.title = title; }
}
