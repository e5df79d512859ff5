package cn.elrizo.jrhui.view;

/**
 * Implementers also receive the flow's view-switch callbacks, so one object both links to the flow
 * and follows its switches.
 */
public interface ViewPagerFlowIndicator extends ViewPagerViewFlow.ViewSwitchListener {
	/**
	 * the viewFlow uses this to connect itself to the FlowIndicator
	 * 
	 * @param view
	 */
	public void setViewFlow(ViewPagerViewFlow view);

	/**
	 * the viewFlow uses this to notify the FlowIndicator about scrolling
	 * 
	 * @param h
	 * @param v
	 * @param oldh
	 * @param oldv
	 */
	public void onScrolled(int h, int v, int oldh, int oldv);
}
