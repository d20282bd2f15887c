/*
 * Binds Category items to grid cells that show an image loaded through AQuery, an optional title
 * and a "more" icon that is always hidden. Rows are recycled through a ViewHolder stored in each
 * row's tag, so findViewById runs only when a new row is inflated.
 */
package in.zenrira.obera;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidquery.AQuery;

import in.zenrira.func_utils.Category;

import java.util.ArrayList;

public class OthersAdapter extends ArrayAdapter<Category> {

	private Context context;
	private int layoutResourceId;
	private ArrayList<Category> data = new ArrayList<Category>();
	private AQuery aq;
	private Activity mainact;
	/**
	 * The Activity is kept as the context because getView casts it back to Activity to get its
	 * layout inflater.
	 */
	public OthersAdapter(Activity act, int layoutResourceId,
			ArrayList<Category> data, AQuery aquery) {
		super(act, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.context = act;
		this.data = data;
		this.aq = aquery;
		this.mainact = act;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		ViewHolder holder = null;
		// A null convertView means no row is available for reuse, so a new one is inflated and its
		// child views are cached in a holder.
		if (row == null) {
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);
			holder = new ViewHolder();
			holder.image = (ImageView) row.findViewById(R.id.griditem_img);
			holder.more = (ImageView) row.findViewById(R.id.griditem_more);
			holder.title = (TextView) row.findViewById(R.id.griditem_txt);
			row.setTag(holder);
		} else {
			holder = (ViewHolder) row.getTag();
		}
		Category item = data.get(position);
		// The image is loaded asynchronously with the cell's progress view shown meanwhile; the
		// two flags skip the memory cache but use the file cache.
		aq.id(holder.image).progress(row.findViewById(R.id.griditem_progress))
				.image(item.getImage(), false, true);
		// An empty or null name hides the title entirely, so image-only cells leave no blank text
		// row.
		if(!TextUtils.isEmpty(item.getName())) {
			holder.title.setText(item.getName());
			holder.title.setVisibility(View.VISIBLE);
		} else
			holder.title.setVisibility(View.GONE);
		// Recycled rows always get this reset, so a row never keeps a visible "more" icon from
		// earlier use.
		holder.more.setVisibility(View.GONE);
		return row;
	}

	
	/**
	 * Holds the three child views of one row so that recycled rows skip the lookups.
	 */
	static class ViewHolder {

		TextView title;
		ImageView image;
		ImageView more;
	}

	private String getYoutubeimg(String url) {
		String string = "http://img.youtube.com/vi/";
		String[] sp = url.split("v=");
		string = string + sp[1] + "/0.jpg";
		return string;
	}

}
