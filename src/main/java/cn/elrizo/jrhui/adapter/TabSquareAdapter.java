/*
 * Binds each square article to a reused row that shows the title, summary, publish time and a
 * cover image fetched through the image loader. The click handler is set on the row's container on
 * every bind and captures that position's bean, so a recycled row always acts on the article it
 * now shows.
 */
package cn.elrizo.jrhui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.elrizo.jrhui.R;
import cn.elrizo.jrhui.adapter.viewholder.TabSquareViewholder;
import cn.elrizo.jrhui.bean.SquareListBean;
import cn.elrizo.jrhui.net.server.HttpUrlConstant;
import cn.elrizo.jrhui.util.StringUtil;
import cn.elrizo.jrhui.util.share.ShareActicleUtil;
import cn.elrizo.jrhui.utils.AsyncImageLoader;

import java.util.List;

/**
 * 广场文章列表（最新、精华、官方对话）：点一行，要跳转的文章打开它的地址，其他文章分享出去
 */
public class TabSquareAdapter extends BaseAdapter {

	private Context mContext;
	private List<SquareListBean> mList;

	public TabSquareAdapter(Context context, List<SquareListBean> list) {
		mContext = context;
		mList = list;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TabSquareViewholder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.square_item_article, parent, false);
			holder = new TabSquareViewholder();
			holder.all = (LinearLayout) convertView.findViewById(R.id.square_item_all);
			holder.title = (TextView) convertView.findViewById(R.id.square_item_title);
			holder.content = (TextView) convertView.findViewById(R.id.square_item_content);
			holder.time = (TextView) convertView.findViewById(R.id.square_item_time);
			holder.image = (ImageView) convertView.findViewById(R.id.square_item_image);
			convertView.setTag(holder);
		} else {
			holder = (TabSquareViewholder) convertView.getTag();
		}
		// Final so that the anonymous click listener below can capture it.
		final SquareListBean bean = mList.get(position);
		holder.title.setText(bean.getName());
		holder.content.setText(bean.getSummary());
		holder.time.setText(bean.getPublish());
		// The cover path is appended to the image host constant to form the full address.
		AsyncImageLoader.getInstance().displayImage(HttpUrlConstant.HOST_IMAGE + bean.getColumnPic(), holder.image);
		holder.all.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the link only when the jump flag is the string "1" and the link is
				// non-empty. A flag of "1" with an empty link, or any other flag, falls through to
				// sharing. Comparing from the literal side keeps a null flag from throwing.
				if ("1".equals(bean.getIsJump()) && !StringUtil.isNullOrEmpty(bean.getJumpurl())) {
					// ACTION_VIEW lets the system choose an app for the URL; if no app can handle
					// it, startActivity throws ActivityNotFoundException.
					mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getJumpurl())));
				} else {
					// Sharing receives the site id, the article id and the link, which may be
					// empty on this path.
					new ShareActicleUtil(mContext, bean.getSiteId(), bean.getId(), bean.getJumpurl()).showShareDialog();
				}
			}
		});
		return convertView;
	}
}
