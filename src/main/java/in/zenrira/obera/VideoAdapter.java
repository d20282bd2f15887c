/*
 * Fills a grid with one cell per Category, showing a YouTube thumbnail derived from the category's
 * image string and, when present, its name. getView reuses recycled rows through a ViewHolder kept
 * in the row's tag. The list passed to the constructor is the adapter's own backing data, so a
 * grid position indexes it directly.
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

public class VideoAdapter extends ArrayAdapter<Category> {

	private Context context;
	private int layoutResourceId;
	private ArrayList<Category> data = new ArrayList<Category>();
	private AQuery aq;
	private Activity mainact;

	public VideoAdapter(Activity act, int layoutResourceId,
			ArrayList<Category> data, AQuery aq) {
		super(act, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.context = act;
		this.data = data;
		this.aq = aq;
		this.mainact = act;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		ViewHolder holder = null;

		if (row == null) {
			// The context is always the Activity given to the constructor, so this cast holds.
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);
			holder = new ViewHolder();
			holder.image = (ImageView) row.findViewById(R.id.griditem_img);
			holder.more = (ImageView) row.findViewById(R.id.griditem_more);
			holder.title = (TextView) row.findViewById(R.id.griditem_txt);
			row.setTag(holder);
		} else {
			// Recycled rows were built by the branch above, so their tag is always a ViewHolder.
			holder = (ViewHolder) row.getTag();
		}
		Category item = data.get(position);
		// The progress view is looked up on every bind because the holder does not keep it.
		aq.id(holder.image)
				.progress(row.findViewById(R.id.griditem_progress))
				.image(getYoutubeimg(item.getImage()), false, true);
		if (!TextUtils.isEmpty(item.getName())) {
			holder.title.setText(item.getName());
			holder.title.setVisibility(View.VISIBLE);
		} else {
			holder.title.setVisibility(View.GONE);
		}
		// The "more" icon is hidden in every cell.
		holder.more.setVisibility(View.GONE);
		return row;
	}

	static class ViewHolder {
		ImageView image, more;
		TextView title;
	}

	// Builds the YouTube thumbnail URL from the "v=" parameter of a video URL
	private String getYoutubeimg(String video) {
		String url = "http://img.youtube.com/vi/";
		String[] sp = video.split("v=");
		return url + sp[1] + "/0.jpg";
	}

}
