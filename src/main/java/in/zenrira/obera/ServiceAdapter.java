/*
 * Binds Category items to rows of a grid or list layout, reusing rows through a ViewHolder tag and
 * loading each item's image with AQuery while a progress view in the row is shown. Tapping either
 * the image or the more icon of a row builds a SubService1 fragment whose arguments carry the
 * item's id under "subservice" and hands it to the host MenuActivity, so the adapter must be
 * created with that activity.
 */
package in.zenrira.obera;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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

public class ServiceAdapter extends ArrayAdapter<Category> {
	
	private Context context;
	private int layoutResourceId;
	private ArrayList<Category> data = new ArrayList<Category>();
	private Activity mainact;
	private AQuery aq;
	
	/**
	 * The same activity serves as the adapter context, as the source of the layout inflater and as
	 * the target of click navigation; the layout given by layoutResourceID must contain
	 * griditem_img, griditem_more, griditem_txt and griditem_progress.
	 */
	public ServiceAdapter(Activity act,int layoutResourceID, ArrayList<Category> data,AQuery aquery) {
		super(act, layoutResourceID, data);
		this.layoutResourceId = layoutResourceID;
		this.context = act;
		this.data = data;
		mainact = act;
		aq = aquery;
	}
	
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		final ViewHolder holder;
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
		final Category item = data.get(position);
			// Images are loaded by URL with the memory cache off and the file cache on; AQuery
			// shows the griditem_progress view of this row until the load finishes.
			aq.id(holder.image).progress(row.findViewById(R.id.griditem_progress)).image(item.getImage(), false, true);
			if(!TextUtils.isEmpty(item.getName())) {
				holder.title.setText(item.getName());
				// a recycled row may have had its title hidden
				holder.title.setVisibility(View.VISIBLE);
			} else
				holder.title.setVisibility(View.GONE);
			// Listeners are set again on every bind, so a recycled row opens the item at its
			// current position rather than the one it first showed.
			holder.more.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					 MenuActivity main = (MenuActivity)mainact;
					            Fragment f = new SubService1();
					            Bundle b = new Bundle();
					            b.putInt("subservice", item.getId());
					            f.setArguments(b);
					            main.changeFragment(f);
					
				}
			});holder.image.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					 MenuActivity main = (MenuActivity)mainact;
					            Fragment f = new SubService1();
					            Bundle b = new Bundle();
					            b.putInt("subservice", item.getId());
					            f.setArguments(b);
					            main.changeFragment(f);
					
				}
			});
		return row;
	}

	static class ViewHolder {
		ImageView image;
		ImageView more;
		TextView title;
	}
}
