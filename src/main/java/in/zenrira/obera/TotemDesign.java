/*
 * Shows the gallery of one sub-service as a grid: the "galleryid" argument selects the images
 * fetched through FuncUtils.GetGallery, and OthersAdapter renders them with the grid_item layout,
 * loading them through an AQuery bound to the host activity.
 */
package in.zenrira.obera;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.androidquery.AQuery;

import in.zenrira.func_utils.FuncUtils;
import in.zenrira.view.ExpandableHeightGridView;

public class TotemDesign extends Fragment {
	
	ExpandableHeightGridView gridview;FuncUtils funutil;
	Context context;
	AQuery aq;
	View parentview;
	TextView header;
	private String parentid = "0";
	private String galleryid = "0";
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
			final Bundle savedInstanceState) {
		parentview = inflater.inflate(R.layout.totemdesign, container, false);
		// Both ids stay "0" only when there are no arguments; if the Bundle lacks a key, getString
		// returns null instead, so SubService1 must set both.
		Bundle b = getArguments();
		if(b != null){
			parentid = b.getString("subservicelist");
			galleryid = b.getString("galleryid");
		}
		InitView();
		
		return parentview;
		
	}
	
	private void InitView() {
		
		context = getActivity();
		header = (TextView) parentview.findViewById(R.id.totemheader);
		gridview = (ExpandableHeightGridView) parentview.findViewById(R.id.totemgallery);
		funutil = new FuncUtils(context);
		aq = new AQuery(getActivity());
		gridview.setAdapter(new OthersAdapter(getActivity(), R.layout.grid_item, funutil.GetGallery(galleryid),aq));
		gridview.setExpanded(true);
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

}
