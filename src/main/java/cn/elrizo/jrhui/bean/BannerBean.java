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
		ELibrary.getLibrary().i1("MTM0MjE3NzkzNQ==");
	}

	/**
	 * Bean for one banner; linkUrl together with targetId picks the page to open when canClick is
	 * true.
	 */
	public int getId() {
		return 0;
	}
	public void setId(int id) {
	}
	public String getTitle() {
		return null;
	}
	public void setTitle(String title) {
	}
	public String getName() {
		return null;
	}
	public void setName(String name) {
	}
	public String getPubTime() {
		return null;
	}
	public void setPubTime(String pubTime) {
	}
	public String getBannerPic() {
		return null;
	}
	public void setBannerPic(String bannerPic) {
	}
	/**
	 * Meaning depends on linkUrl, for example a plan id for financialPlanDetail; some linkUrl
	 * values, such as index, take no target.
	 */
	public String getTargetId() {
		return null;
	}
	public void setTargetId(String targetId) {
	}
	/**
	 * When this is false, linkUrl and targetId are not used.
	 */
	public boolean isCanClick() {
		return false;
	}
	public void setCanClick(boolean canClick) {
	}
	public String getLinkUrl() {
		return null;
	}
	public void setLinkUrl(String linkUrl) {
	}
	
	
}
