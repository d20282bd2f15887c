/*
 * Shows one product's detail page on the same champign layout that Liquor uses. The id arrives as
 * a string under "liqurselection", as LiquidAdapter sends it. FuncUtils.GetProductinfo supplies
 * the name and content for the header and text, and the product's gallery fills a grid through
 * OthersAdapter.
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

public class Liquerselection extends Fragment {
	TextView header,txtcontent;
	FuncUtils funutil;
	AQuery aq;
	ExpandableHeightGridView gridview;	
	Context context;
	View parentview;
	private String parentid="0";
	private String galleryid="0";
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		parentview = inflater.inflate(R.layout.champign, container, false);
		
		Bundle b = getArguments();
		if (b != null) {
			parentid = b.getString("liqurselection");
            // Both fields read the same key, so the gallery id always equals the product id.
            galleryid=b.getString("liqurselection");
		}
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
        // cat is dereferenced at once, so GetProductinfo must not return null. A null name leaves
        // the layout's header and content untouched, and an id of 0 leaves the grid without an
        // adapter.
        Category cat=funutil.GetProductinfo(parentid);
        if(cat.getName()!=null){
			header.setText(cat.getName());
            txtcontent.setText(cat.getContent());
        }
        if(cat.getId()!=0){
        	gridview.setAdapter(new OthersAdapter(getActivity(), R.layout.grid_item,funutil.GetGallery(String.valueOf(cat.getId())), aq));
        	gridview.setExpanded(true);
        }
	}

}
