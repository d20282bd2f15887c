/*
 * Shows the category returned by FuncUtils.GetMainService(4) on the champign layout. Its name and
 * content fill the header and text, and its sub-services fill a grid through LiquidAdapter, so
 * tapping an item opens Liquerselection.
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

public class Liquor extends Fragment {
	TextView header,txtcontent;
	FuncUtils funutil;
	AQuery aq;
	ExpandableHeightGridView gridview;	
	Context context;
	View parentview;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		parentview = inflater.inflate(R.layout.champign, container, false);
		
		InitView();
		return parentview;
	};

	
	private void InitView() {	
		context=getActivity();
		header = (TextView) parentview.findViewById(R.id.champignheader);
		txtcontent=(TextView) parentview.findViewById(R.id.champigncontent);
		gridview = (ExpandableHeightGridView) parentview.findViewById(R.id.champigngallery);
		funutil = new FuncUtils(context);
		aq = new AQuery(getActivity());
        // cat is dereferenced right away, so it must not be null. A null name skips the text, and
        // an id of 0 leaves the grid without an adapter.
        Category cat=funutil.GetMainService(4);
        if(cat.getName()!=null){
			header.setText(cat.getName());
            txtcontent.setText(cat.getContent());
        }
        if(cat.getId()!=0){
        	// Sub-services are looked up by the category id turned into a string.
        	gridview.setAdapter(new LiquidAdapter(getActivity(), R.layout.grid_item,funutil.GetSubService(String.valueOf(cat.getId())), aq));
        	gridview.setExpanded(true);
        }
	}

}
