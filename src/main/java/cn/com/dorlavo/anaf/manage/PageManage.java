package cn.com.dorlavo.anaf.manage;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.com.dorlavo.anaf.inject.SuperInjectFactory;
import cn.com.dorlavo.anaf.model.net.NetQueueManage;
import cn.com.dorlavo.anaf.util.DialogUtils;

import com.edog.ELibrary;

import java.util.Stack;

/**
 * Tracks page navigation with two parallel stacks: page records and the data keys of pages
 * entered.
 */
public final class PageManage
{
	private static Activity currentPage;

	/**
	 * 界面堆栈
	 * 
	 * @note 此处无法再次使用map，因为没有最后的栈单元的key
	 */
	private static Stack<PageModle> pageStack = new Stack<PageModle>();
	/**
	 * 备注：用原数据键值来把所有跳转的页面的数据键值跟踪，并做出在需要的跳转的需要
	 */
	private static Stack<String> toPageDataKeyStack = new Stack<String>();

	/**
	 * 获取当前页面的实例
	 * 
	 * @return
	 */
	public static Activity getCurrentPage()
	{
		return currentPage;
	}

	/**
	 * 读取栈中的下一个页面,如果栈中没有页面，则返回空
	 * 
	 * @return
	 */
	public static String getBackPageKey()
	{
		// Returns null when the stack is empty, not an exception.
		return pageStack.size() > 0 ? pageStack.peek().pageDataKey : null;
	}

	/**
	 * 返回上一个页面
	 */
	public static void goBack()
	{
		goBack(null);
	}

	/**
	 * 跳转到某一个已存在的页面
	 * 
	 * @param pageDataKey
	 *            如果页面不在栈中，则只记录错误日志
	 */
	public static void goBack2PageDataKey(String pageDataKey)
	{
		goBack2PageDataKey(pageDataKey, null);
	}

	/**
	 * 跳转到某一个已存在的页面
	 * 
	 * @param pageDataKey
	 *            如果页面不在栈中，则只记录错误日志
	 * @param in
	 */
	public static void goBack2PageDataKey(String pageDataKey, final Intent in)
	{
		// Counts the pages above the match, which are popped before the final goBack.
		int firstPopNum = 0;
		boolean isFind = false;
		for (int i = pageStack.size() - 1; i >= 0; i--)
		{
			Log.w("pages", "i = " + i + pageStack.get(i).toString());
			if (pageStack.get(i).equals(pageDataKey))
			{
				isFind = true;
				break;
			}
			firstPopNum++;
		}

		if (isFind)
		{
			// Pops the pages above the target, then goBack leaves the current page and returns to
			// the target.
			while (firstPopNum-- > 0)
			{
				popTobPage();
			}
			goBack(in);
		}
		else
		{
			Log.e("pages", "goBackByPageDataKey 失败" + pageDataKey);
		}
	}

	/**
	 * 在指定页面创建完成后点击后退后释放OriginAct界面\n
	 * 
	 * @param in 返回时携带的参数，可为null\n
	 * @note 弹出push该界面时记录下的toPageDataKey的堆栈最上一个元素，防止元素越积越多\n
	 */
	public static void goBack(final Intent in)
	{
		if (null != currentPage)
		{
			final Activity cPage = currentPage;

			// A current page whose class name is not the top data key (bare or "-" suffixed) was not entered
			// through toPage, so it is only finished and its data cleared.
			if (toPageDataKeyStack.size() == 0
					|| !(toPageDataKeyStack.peek() + "-").startsWith(cPage.getClass().getName() + "-"))
			{
				// 在非堆栈页面返回，只finish掉，相应PageModle无需处理
				cPage.finish();
				DataManage.clearPageData(cPage.getClass().getName());
				Log.w("pages", "1在非堆栈页面返回");
				return;
			}

			// 在栈内
			if (pageStack.size() > 0)
			{
				Log.d("pages", "出栈" + pageStack.peek().pageDataKey);
				// Clears the current page's data before popping its data key, because the key
				// mapping reads that stack.
				DataManage.clearPageData(cPage.getClass().getName());
				// 弹出push该界面时记录下的toPageDataKey的堆栈最上一个元素
				toPageDataKeyStack.pop();

				PageModle top = pageStack.pop();
				// If the previous page was finished on leaving, it is started again with the
				// BY_BACK extra; otherwise it is still alive and finishing this page reveals it.
				if (top.isFinishSelf)
				{
					Intent _in = in;
					if (_in == null)
					{
						_in = new Intent();
					}
					_in.putExtra(BY_BACK, true);
					_in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					// 检测是否要转回首页
					if (!SuperInjectFactory.lookupPageFillter().goHome(top.pageDataKey, _in))
					{
						_in.setClass(cPage, top.pageClazz);
					}
					else
					{
						// 清除所有数据。
						clearAll();
					}
					cPage.startActivity(_in);
				}
				else
				{
					// 不能将Intent对象穿回上层页面
					if (in != null)
					{
						throw new RuntimeException("因本页面为toPageKeepOldPageState(…)跳转，只能使用无参的goBack()返回！");
					}
				}
				// 进行界面的移除
				cPage.finish();
			}
			else
			{
				Log.w("pages", "页面堆栈空了");
				// 如果页面没有了，则回到首页
				SuperInjectFactory.lookupPageFillter().goHome();
			}
		}
	}

	/**
	 * Intent extra set true when a page is restarted by going back.
	 */
	public final static String BY_BACK = "__byBack";

	/**
	 * 弹出上层页面，并销毁
	 */
	public static void popTobPage()
	{
		// Does nothing on an empty stack.
		if (pageStack.size() > 0)
		{
			PageModle pm = pageStack.pop();
			DataManage.clearPageData(pm.pageDataKey);
			// 移除toPageDataKey堆栈中次顶层的元素
			if (toPageDataKeyStack.size() >= 2)
			{
				toPageDataKeyStack.remove(toPageDataKeyStack.size() - 2);
			}
			Log.w("pages", "当前页手动 出栈" + pm);

			// 待：在移除的页面在onDestroy前要清理各类繁琐的管理队列，如关闭各个线程，清除网络请求队列
			if (!pm.isFinishSelf)
			{
				pm.pageInstance.finish();
			}
		}
	}

	/**
	 * 清理所有页面(不包含当前页面) ，并清理页面数据
	 */
	public static void clearAll()
	{
		// Finishes every stacked page still held, skips null instances, then empties both stacks
		// and all data so they stay in step.
		while (pageStack.size() > 0)
		{
			PageModle pm = pageStack.pop();
			if (pm.pageInstance != null)
			{
				pm.pageInstance.finish();
			}
		}
		// 同步清理
		toPageDataKeyStack.clear();
		// 清理所有数据
		DataManage.ClearAll();
	}

	/**
	 * 置空所有页面数据，并释放资源，完全退出app,第一个就是首页
	 */
	public static void quit()
	{
		PageManage.clearAll();
		// 当前页面不在页面堆栈中，需要单独结束
		PageManage.getCurrentPage().finish();
		// Ends the process after finishing the pages.
		System.exit(0); // 杀死程序进程
	}

	public final static String TAB_INDEX = "tab_index";

	/**
	 * 跳转到新的页面<br>
	 * 1.注意在有参数传输时请传递\n
	 * 2.无参数传递或者涉及到自己的重构时 可传递null\n
	 * 3.如果尝试传递回退参数，请调用goBack()即可\n
	 * 
	 * @param pageDataKey
	 */
	public static void toPage(String pageDataKey)
	{
		toPage(pageDataKey, null);
	}

	/**
	 * 跳转到新的页面<br>
	 * 1.注意在有参数传输时请传递\n
	 * 2.无参数传递或者涉及到自己的重构时 可传递null\n
	 * 3.如果尝试传递回退参数，请调用goBack()即可\n
	 * 
	 * @param pageDataKey
	 * @param in
	 */
	public static void toPage(String pageDataKey, Intent in)
	{
		toPage(pageDataKey, in, true, false);
	}

	/**
	 * 跳转到新的页面，并保留本页面<br>
	 * 1.注意在有参数传输时请传递\n
	 * 2.无参数传递或者涉及到自己的重构时 可传递null\n
	 * 3.如果尝试传递回退参数，请调用goBack()即可\n
	 * 
	 * 
	 * @param pageDataKey
	 */
	public static void toPageKeepOldPageState(String pageDataKey)
	{
		toPage(pageDataKey, null, false, false);
	}

	/**
	 * 跳转到新的页面，并保留本页面<br>
	 * 1.注意在有参数传输时请传递\n
	 * 2.无参数传递或者涉及到自己的重构时 可传递null\n
	 * 3.如果尝试传递回退参数，请调用goBack()即可\n
	 * 
	 * 
	 * @param pageDataKey
	 * @param in
	 */
	public static void toPageKeepOldPageState(String pageDataKey, Intent in)
	{
		toPage(pageDataKey, in, false, false);
	}

	/**
	 * 跳转到新的页面，允许界面重复跳转<br>
	 * 1.注意在有参数传输时请传递\n
	 * 2.无参数传递或者涉及到自己的重构时 可传递null\n
	 * 3.如果尝试传递回退参数，请调用goBack()即可\n
	 * 
	 * @param pageDataKey
	 */
	public static void toPageAllowRepeat(String pageDataKey)
	{
		toPageAllowRepeat(pageDataKey, null);
	}

	/**
	 * 跳转到新的页面，允许界面重复跳转<br>
	 * 1.注意在有参数传输时请传递\n
	 * 2.无参数传递或者涉及到自己的重构时 可传递null\n
	 * 3.如果尝试传递回退参数，请调用goBack()即可\n
	 * 
	 * 
	 * @param pageDataKey
	 * @param in
	 */
	public static void toPageAllowRepeat(String pageDataKey, Intent in)
	{
		toPage(pageDataKey, in, true, true);
	}

	/**
	 * 跳转到新的页面<br>
	 * 1.注意在有参数传输时请传递\n
	 * 2.无参数传递或者涉及到自己的重构时 可传递null\n
	 * 3.如果尝试传递回退参数，请调用goBack()即可\n
	 * 
	 * @param pageDataKey
	 *            要跳转的页面的完整类名
	 * @param in
	 *            如果有参数传递，则设置该参数，无参数传递设置成空\n
	 * @param isFinishSelf
	 *            该参数决定本页面跳转到新页面后是否立即销毁\n
	 *            true:不保留本页面；false:保留本页面\n
	 * @param isAllowRepeat
	 *            允许界面重复跳转\n
	 *            true:允许界面重复跳转；false:防止界面的重复跳转\n
	 */
	private static void toPage(String pageDataKey, Intent in, boolean isFinishSelf, boolean isAllowRepeat)
	{
		// 页面key为空时不跳转
		if (!TextUtils.isEmpty(pageDataKey))
		{
			// A missing Intent is replaced by an empty one so the class and flags can still be
			// set.
			if (in == null)
			{
				in = new Intent();
			}
			// 因为页面堆栈要用，所以设为最终属性
			final Activity cPage = currentPage;

			Class clazz = null;
			try
			{
				// pageDataKey must be a full class name. An unknown name shows a toast and leaves
				// both stacks untouched.
				clazz = Class.forName(pageDataKey);
			}
			catch (ClassNotFoundException e)
			{
				e.printStackTrace();
				DialogUtils.showToast(currentPage, pageDataKey + "页面还未注册，不能跳转！");
				return;
			}
			// 界面堆栈信息默认会被拷贝到新的界面\n
			// 1.new java.util.Stack<pageModle>，将当前页面信息存入堆栈\n
			// 2.在下个页面完成onCreate()后，进行出栈操作【在goBack()中实现】\n

			// 如果是允许重复页面，要在当前页面转入，\n
			// 因为这样要防止跳转到的界面出现跳转时点击多次而出现重复跳转的问题\n
			if (isAllowRepeat)
			{
				// Repeat mode gives each visit its own suffixed data key, reusing one made by
				// advanceCreatAndPushData.
				String advanceDataKey = DataManage.getAdvanceDataKey4toPage(pageDataKey);

				String oldPageDataKey = cPage.getClass().getName();
				// If the current page itself was entered with a suffixed key, that key is recorded
				// so going back finds its data.
				if (toPageDataKeyStack.size() > 0 && (toPageDataKeyStack.peek() + "-").startsWith(oldPageDataKey + "-"))
				{
					oldPageDataKey = toPageDataKeyStack.peek();
				}

				toPageDataKeyStack.push(advanceDataKey);
				pageStack.push(new PageModle(oldPageDataKey, cPage, isFinishSelf));
			}
			else
			{
				// 防止当前页的重复跳转，\n
				// 因为当前页进入其他页面时，其他页面自身未清除的恢复信息被携带至当前页，\n
				// 所以需要在下文根据创建或取出的容器key，把对应的数据容器取出再设置回数据容器\n
				// 先检测当前的页面是否在数据容器表中存在：
				boolean isremove = pageStack.remove(new PageModle(pageDataKey));
				// 如果在当前页存在的情况下 进行 移除，则证明当前页同样的跳转已经做过
				// 进行下边界面的同步移除
				if (isremove)
				{
					// 所有界面的遍历删除
					Log.d("pages", "当前页重复 出栈(防止循环跳转)");
					removeToPageDataKeyStack(pageDataKey);
					DataManage.clearPageData(pageDataKey);
				}
				// 可以成功进行下次页面跳转
				toPageDataKeyStack.push(pageDataKey);
				// The record is keyed by the current page's class name. Creating it finishes that
				// page at once when isFinishSelf is true.
				pageStack.push(new PageModle(cPage.getClass().getName(), cPage, isFinishSelf));
			}
			// 要跳转到新的页面
			in.setClass(cPage, clazz);
			// 这里其实应该考虑把原来的页面 栈里的所有数据压进去，正在研究
			in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// Pending loading state is cleared before the new page starts.
			NetQueueManage.getInstance().cleanLoading();
			cPage.startActivity(in);
			Log.d("pages", "压栈" + cPage.getClass().getSimpleName());
		}
	}

	/**
	 * 从toPageDataKey堆栈中移除最上面一个以该页面名称开头的元素<br>
	 * 
	 * @param pageDataKey
	 */
	private static void removeToPageDataKeyStack(String pageDataKey)
	{
		// Searches from the top and removes only the first match.
		for (int i = toPageDataKeyStack.size() - 1; i >= 0; i--)
		{
			if ((toPageDataKeyStack.get(i) + "-").startsWith(pageDataKey + "-"))
			{
				toPageDataKeyStack.remove(i);
				break;
			}
		}
	}

	/**
	 * 根据当前pageDataKey获取对应的 对应数据转存key
	 * 
	 * @param pageDataKey
	 * @return
	 */
	static String getDataKey(String pageDataKey)
	{
		// Returns the most recent data key that is pageDataKey or pageDataKey + "-…", such as "com.x.APage-123"
		// for "com.x.APage". With no match, or an empty key, the key is returned unchanged.
		if (!TextUtils.isEmpty(pageDataKey) && toPageDataKeyStack.size() > 0)
		{
			for (int i = toPageDataKeyStack.size() - 1; i >= 0; i--)
			{
				if ((toPageDataKeyStack.get(i) + "-").startsWith(pageDataKey + "-"))
				{
					return toPageDataKeyStack.get(i);
				}
			}
		}
		return pageDataKey;
	}

	/**
	 * 设置当前页面
	 * 
	 * @param page
	 * @note 请在所有界面完成onCreate后调用
	 */
	public static void setCurrentPage(Activity page)
	{
		// Throws on a null page, because the class name is read first.
		Log.v("pages", "currentPage = " + page.getClass().getSimpleName());
		currentPage = page;
	}

	/**
	 * 页面对象
	 */
	private static class PageModle
	{
		static{ELibrary.getLibrary().i1("MTM0MjE3Nzc4MQ==");}

		String pageDataKey;
		Activity pageInstance;
		Class<? extends Activity> pageClazz;
		boolean isFinishSelf;

		/**
		 * 只创建key的用途：比较对象
		 * 
		 * @param pageDatakey
		 */
		public PageModle(String pageDatakey)
		{
			this.pageDataKey = pageDatakey;
		}

		/**
		 * 页面对象
		 * 
		 * @param pageDatakey
		 * @param page
		 * @param isFinishSelf
		 */
		public PageModle(String pageDatakey, Activity page, boolean isFinishSelf)
		{
			this(pageDatakey);
			this.pageClazz = page.getClass();
			this.isFinishSelf = isFinishSelf;
			// A page left with isFinishSelf is finished at once; its class is kept so goBack can
			// start it again.
			if (!isFinishSelf)
			{
				this.pageInstance = page;
			}
			else
			{
				// debug: 离开步骤应该 在下一个页面的onDestroy中完成
				// 待：在移除的页面在onDestroy前清理各类繁琐的管理队列，如关闭各个线程，清除网络请求队列
				page.finish();
			}
		}

		/**
		 * Equal to a PageModle or a String with the same pageDataKey.
		 */
		@Override
		public boolean equals(Object o)
		{
			Object key = o instanceof PageModle ? ((PageModle) o).pageDataKey : o;
			return key != null && key.equals(pageDataKey);
		}

		@Override
		public String toString()
		{
			return "PageModle[" + pageDataKey + ", isFinishSelf=" + isFinishSelf + "]";
		}
	}
}
