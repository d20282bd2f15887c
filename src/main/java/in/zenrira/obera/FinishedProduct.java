/*
 * Fragment that shows a grid of gallery images through OthersAdapter, for the gallery id passed in
 * its arguments. The id must be read from the arguments before InitView runs, because InitView
 * queries the gallery with it.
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

public class FinishedProduct extends Fragment {
	View parentview;
	TextView header; 
	AQuery aq;
	FuncUtils funutil;
	Context context;
	ExpandableHeightGridView gridview;
	/**
	 * Both stay "0" only when the fragment has no arguments bundle.
	 */
	private String parentid = "0",galleryid="0";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		parentview = inflater.inflate(R.layout.finishedproduct, container, false);
		Bundle b=getArguments();
		if(b!=null)
		{
			parentid = b.getString("subservicelist");
			// Bundle.getString returns null for a missing key, so a bundle without "galleryid"
			// replaces the default with null.
			galleryid=b.getString("galleryid");

		}
		InitView();
		return parentview;
	}
 
	private void InitView() {
		context = getActivity();
		header=(TextView) parentview.findViewById(R.id.finishedheader);
		gridview = (ExpandableHeightGridView) parentview
				.findViewById(R.id.finishedgallery);
		funutil = new FuncUtils(context);
		aq = new AQuery(getActivity());
		gridview.setAdapter(new OthersAdapter(getActivity(),
				R.layout.grid_item, funutil.GetGallery(galleryid), aq));
		gridview.setExpanded(true); 
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
	
	
}
