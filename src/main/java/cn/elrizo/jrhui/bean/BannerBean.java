/*
 * Data holder for one banner: id, title, label, publish time, image, and the click settings.
 * isCanClick, getLinkUrl and getTargetId come together: when the banner is clickable, linkUrl
 * names the target page and targetId names the item on it. The class has only plain accessors and
 * does no checks.
 */
package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

/**
 * banner的实体类
 * 
 */
public class BannerBean {
	/**
	 * banner的id
	 */
	private int id;
	/**
	 * 标题
	 */
	private String title;
	/**
	 * 标签
	 */
	private String name;
	/**
	 * 发布时间
	 */
	private String pubTime;
	/**
	 * banner图
	 */
	private String bannerPic;
	/**
	 * 目标id
	 */
	private String targetId;
	/**
	 * 是否可点击
	 * true:可点击
	 * 如果可点击，跳到相应页面,具体如下：
	 * linkUrl="product" targetId=(项目id或理财计划id)
	 * linkUrl="financialProductDetail" targetId=(项目id或理财计划id) 
	 * linkUrl="financialPlanDetail" targetId=(理财计划id) 
	 * linkUrl="bondProductDetail" targetId=(项目id或债权转让id) 
	 * linkUrl="bondDetail" targetId=(债权转让id) 
	 * linkUrl="invest" 
	 * linkUrl="article_invest" 
	 * linkUrl="index"
	 * 具体看见注释传入相应的targetId
	 * false:不可点击
	 */
	private boolean canClick;
	/**
	 * linkUrl
	 */
	private String linkUrl;

	static {
		// Runs once when the class is first loaded.
		ELibrary.getLibrary().i1("MTM0MjE3NzkzNQ==");
	}

	/**
	 * An int that defaults to 0 when the reply leaves it out.
	 */
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getPubTime() {
		return pubTime;
	}
	public void setPubTime(String pubTime) {
		this.pubTime = pubTime;
	}
	/**
	 * Banner image reference as received; nothing is joined or checked here.
	 */
	public String getBannerPic() {
		return bannerPic;
	}
	public void setBannerPic(String bannerPic) {
		this.bannerPic = bannerPic;
	}
	/**
	 * Kept as a string even though it names an id, so a numeric comparison needs parsing first.
	 */
	public String getTargetId() {
		return targetId;
	}
	public void setTargetId(String targetId) {
		this.targetId = targetId;
	}
	/**
	 * Defaults to false, so a reply without this flag gives a banner that can't be clicked.
	 */
	public boolean isCanClick() {
		return canClick;
	}
	public void setCanClick(boolean canClick) {
		this.canClick = canClick;
	}
	/**
	 * Only meaningful when isCanClick is true; compare it to the page names listed on canClick.
	 */
	public String getLinkUrl() {
		return linkUrl;
	}
	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}
	
	
}
