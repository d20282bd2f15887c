/*
 * Shows one product: its name, description and image come from FuncUtils by a parent id, and an
 * optional second header and image come from the first entry of a gallery. Both ids come from the
 * fragment's arguments, defaulting to "0" when none are given. A missing, empty or unnamed gallery
 * hides the second header and image.
 */
package in.zenrira.obera;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidquery.AQuery;

import in.zenrira.func_utils.Category;
import in.zenrira.func_utils.FuncUtils;

import java.util.ArrayList;

public class ProductIntro extends Fragment {

	View parentview;

	TextView txtcontent, txtheader1, txtheader2;
	ImageView image1, image2;
	/**
	 * Defaults apply only when no arguments Bundle exists; a Bundle missing either key makes
	 * getString return null and overwrite the default.
	 */
	private String parentid = "0";
	private String galleryid="0";
	FuncUtils funutil;
	Context context;
	AQuery aq;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		parentview = inflater.inflate(R.layout.productintro, container, false);
		Bundle b = getArguments();
		if (b != null) {
			// The product id is read under the "subservicelist" key, and callers must use these
			// exact keys.
			parentid = b.getString("subservicelist");
			galleryid = b.getString("galleryid");
		}
		InitView();
		return parentview;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Runs after the arguments have been read, so parentid and galleryid already hold their final
	 * values here.
	 */
	private void InitView() {
		context = getActivity();
		txtcontent = (TextView) parentview.findViewById(R.id.productcontent);
		txtheader1 = (TextView) parentview.findViewById(R.id.productheader);
		txtheader2 = (TextView) parentview.findViewById(R.id.productsubheader);
		image1 = (ImageView) parentview.findViewById(R.id.productimage);
		image2 = (ImageView) parentview.findViewById(R.id.productimage1);
		funutil = new FuncUtils(context);
		aq = new AQuery(getActivity());

		Category cat = funutil.GetProductinfo(parentid);
		// The product's name, content and image are set without null checks.
		txtheader1.setText(cat.getName());
		txtcontent.setText(cat.getContent());
		aq.id(image1).image(cat.getImage(), false, true);
		// Its return value is not kept; only the call is made.
		funutil.GetSubServicelist(String
				.valueOf(parentid));
		ArrayList<Category> cate = funutil.GetGallery(galleryid);
		// Only the gallery's first entry is used; any further entries are ignored.
		if (cate != null && !cate.isEmpty()) {

			// The second header is hidden rather than left blank when the first entry has no name.
			if(!TextUtils.isEmpty(cate.get(0).getName()))
				txtheader2.setText(cate.get(0).getName());
			else
				txtheader2.setVisibility(View.GONE);
			// The second image also depends on the entry's name, so an entry with an image but no
			// name hides the image.
			if(!TextUtils.isEmpty(cate.get(0).getName()))
				aq.id(image2).image(cate.get(0).getImage(), false, true);
			else
				image2.setVisibility(View.GONE);
		}else{
			// With no gallery entries, both second-slot views are hidden so the layout collapses
			// around the main product.
			txtheader2.setVisibility(View.GONE);
			image2.setVisibility(View.GONE);
		}

	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

}
