/*
 * Shows a vertical list of images for one gallery. The gallery id comes from the fragment
 * arguments, FuncUtils.GetGallery returns its entries, and AQuery loads each entry's image into a
 * new ImageView appended to iconlayout. Without arguments, both ids stay "0".
 */
package in.zenrira.obera;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidquery.AQuery;

import in.zenrira.func_utils.Category;
import in.zenrira.func_utils.FuncUtils;

import java.util.ArrayList;

public class Icon extends Fragment {

	TextView txtheader1;
	FuncUtils funutil;
	AQuery aq;
	LinearLayout mainlay;
	Context context;
	View parentview;
	private String parentid = "0";
	private String galleryid = "0";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		parentview = inflater.inflate(R.layout.icon, container, false);

		Bundle b = getArguments();
		if (b != null) {
			// Bundle.getString returns null for a missing key, so a bundle without these keys
			// replaces the "0" defaults with null.
			parentid = b.getString("subservicelist");
			galleryid=b.getString("galleryid");
		}
		InitView();
		return parentview;
	};

	private void InitView() {
		context = getActivity();
		mainlay = (LinearLayout) parentview.findViewById(R.id.iconlayout);
		txtheader1 = (TextView) parentview.findViewById(R.id.iconheader);
		funutil = new FuncUtils(context);
		aq = new AQuery(getActivity());
		ArrayList<Category> cate = funutil.GetGallery(galleryid);
		if (cate != null && !cate.isEmpty()) {
			for (int i=0;i<cate.size();i++) {
				ImageView img = new ImageView(getActivity());
				LinearLayout lay = new LinearLayout(getActivity());
				// Each image gets its own wrap-content wrapper with a 10-pixel bottom margin,
				// which spaces the entries apart.
				LinearLayout.LayoutParams param=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				param.setMargins(0, 0, 0, 10);
				
				lay.setLayoutParams(param);
				// The image is cached on file only, not in memory, and no progress view is shown.
				aq.id(img).image(cate.get(i).getImage(), false, true);
				
				lay.addView(img);
				mainlay.addView(lay);
			}
		}

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
}
