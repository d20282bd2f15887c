/*
 * Fragment that shows main service 6, with its name and content as header and body text and its
 * sub-services in a grid through OthersAdapter. It shares the champign layout with Champagne and
 * differs only in the service id and the adapter.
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

import in.zenrira.func_utils.Category;
import in.zenrira.func_utils.FuncUtils;
import in.zenrira.view.ExpandableHeightGridView;

public class Boxselection extends Fragment {
	View parentview;
	TextView txtcontent,header; 
	AQuery aq;
	FuncUtils funutil;
	Context context;
	ExpandableHeightGridView gridview;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		parentview = inflater.inflate(R.layout.champign, container, false);
		InitView();
		return parentview;
	}

	private void InitView() {
		context = getActivity();
		header=(TextView) parentview.findViewById(R.id.champignheader);
		txtcontent = (TextView) parentview.findViewById(R.id.champigncontent);
		gridview = (ExpandableHeightGridView) parentview
				.findViewById(R.id.champigngallery);
		funutil = new FuncUtils(context);
		aq = new AQuery(getActivity());
		
		Category cat = funutil.GetMainService(6);
		// When the category has no name, the header and body keep the text they were inflated
		// with.
		if(cat.getName()!=null)
		{
			header.setText(cat.getName());
			txtcontent.setText(cat.getContent());
		}
		// A zero id leaves the grid with no adapter, so sub-services are listed only for a
		// non-zero id.
		if(cat.getId()!=0)
		{
			gridview.setAdapter(new OthersAdapter(getActivity(),
					R.layout.grid_item, funutil.GetSubService(String
							.valueOf(cat.getId())), aq));
			gridview.setExpanded(true); 

		}
	}

	
}
