/*
 * Shows the service category with id 3: its name and description go into the header and body text,
 * and its sub-services fill a grid through ServiceAdapter. It shares the champign layout and the
 * same flow as the other service screens; only the category id and the adapter change.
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

public class Others extends Fragment {

	View parentview;
	TextView txtcontent, header;
	FuncUtils funutil;
	Context context;
	ExpandableHeightGridView gridview;
	AQuery aq;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The layout's champign ids are shared with the other service screens that inflate it.
		parentview = inflater.inflate(R.layout.champign, container, false);
		InitView();
		return parentview;
	}

	private void InitView() {
		context = getActivity();
		header = (TextView) parentview.findViewById(R.id.champignheader);
		txtcontent = (TextView) parentview.findViewById(R.id.champigncontent);
		gridview = (ExpandableHeightGridView) parentview
				.findViewById(R.id.champigngallery);
		funutil = new FuncUtils(context);
		aq = new AQuery(getActivity());
		// The argument 3 selects which main service this screen shows.
		Category cat = funutil.GetMainService(3);
		// A null name is treated as "no category found", and the layout's own text is left in
		// place.
		if (cat.getName() != null) {
			header.setText(cat.getName());
			txtcontent.setText(cat.getContent());
		}

		// An id of 0 means there is no category to query, so the grid is left without an adapter
		// and stays empty.
		if (cat.getId() != 0) {
			gridview.setAdapter(new ServiceAdapter(getActivity(),
					R.layout.grid_item, funutil.GetSubService(String.valueOf(cat
							.getId())), aq));
			// Expanded mode lets the grid size to all its items inside the scrolling page.
			gridview.setExpanded(true);

		}
	}
}
