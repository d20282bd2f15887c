/*
 * Builds the home screen by inflating home_1, filling an image slider from
 * FuncUtils.getHomeSlides, and then showing the first three main services as headed grids of their
 * sub-services, each backed by a GridViewAdapter. The host activity is expected to be a
 * MenuActivity, whose ResideMenu is told to ignore the slider so that swiping slides does not
 * trigger the menu. setUpViews needs parentView to be inflated first, and it calls loadData from
 * inside the slider setup.
 */
package in.zenrira.obera;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.special.ResideMenu.ResideMenu;

import in.zenrira.func_utils.Category;
import in.zenrira.func_utils.FuncUtils;
import in.zenrira.view.ExpandableHeightGridView;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeFragment extends Fragment implements
		BaseSliderView.OnSliderClickListener {

	ScrollView scrollview;
	TextView text1, text2, text3;
	ExpandableHeightGridView grid1, grid2, grid3;
	FuncUtils funcUtils;
	AQuery aq;
	private SliderLayout mDemoSlider;
	private ResideMenu resideMenu;

	private View parentView;

	public HomeFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		parentView = inflater.inflate(R.layout.home_1, container, false);
		// FuncUtils and AQuery are created before setUpViews because both the slider and loadData
		// use them.
		funcUtils = new FuncUtils(getActivity());
		aq = new AQuery(getActivity());
		setUpViews();

		return parentView;
	}

	private void setUpViews() {
		text1 = (TextView) parentView.findViewById(R.id.service_header1);
		scrollview = (ScrollView) parentView.findViewById(R.id.home_scrollview);
		text2 = (TextView) parentView.findViewById(R.id.service_header2);
		text3 = (TextView) parentView.findViewById(R.id.service_header3);
		grid1 = (ExpandableHeightGridView) parentView
				.findViewById(R.id.servicegrid1);
		grid2 = (ExpandableHeightGridView) parentView
				.findViewById(R.id.servicegrid2);
		grid3 = (ExpandableHeightGridView) parentView
				.findViewById(R.id.servicegrid3);

		scrollview.scrollTo(0, 0);
		// add gesture operation's ignored views

		try {
			// If the activity is not a MenuActivity, the cast throws, the exception is swallowed,
			// and resideMenu stays null.
			MenuActivity parentActivity = (MenuActivity) getActivity();
			resideMenu = parentActivity.getResideMenu();
		} catch (Exception e) {

		}

		try {
			mDemoSlider = (SliderLayout) parentView.findViewById(R.id.slider);

			// Map keys become the slide captions and the "extra" bundle string, and the values are
			// image URLs. HashMap iteration order is unspecified, so slides may not appear in the
			// order the map was filled.
			HashMap<String, String> file_maps = funcUtils.getHomeSlides();

			for (String name : file_maps.keySet()) {
				TextSliderView textSliderView = new TextSliderView(getActivity());
				textSliderView
						.description(name)
						.image(file_maps.get(name))
						.setScaleType(BaseSliderView.ScaleType.Fit)
						.setOnSliderClickListener(this);

				// add your extra information
				textSliderView.bundle(new Bundle());
				textSliderView.getBundle().putString("extra", name);

				mDemoSlider.addSlider(textSliderView);
			}
			mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
			mDemoSlider.setPresetIndicator(
					SliderLayout.PresetIndicators.Center_Bottom);

			mDemoSlider.setCustomAnimation(new DescriptionAnimation());

			// Each slide stays for 3000 ms before the slider moves on automatically.
			mDemoSlider.setDuration(3000);
			// loadData runs only when every step above succeeded, including a non-null resideMenu;
			// any exception skips it and leaves the headers and grids unfilled.
			resideMenu.addIgnoredView(mDemoSlider);
			loadData();
		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	private void loadData() {

		ArrayList<Category> service = funcUtils.GetMainService();
		// At least three main services are needed (size > 2); with fewer, nothing is set and the
		// headers and grids keep their layout defaults.
		if (service != null && !service.isEmpty() && service.size() > 2) {
			text1.setText(service.get(0).getName());
			text2.setText(service.get(1).getName());
			text3.setText(service.get(2).getName());

			// Each grid lists the sub-services of the main service at the same index, looked up by
			// that service's id as a string; for example, if service.get(0) has id 7,
			// GetSubService("7") feeds grid1.
			grid1.setAdapter(new GridViewAdapter(getActivity(),
					R.layout.grid_item, funcUtils.GetSubService(String
							.valueOf(service.get(0).getId())), aq));
			grid2.setAdapter(new GridViewAdapter(getActivity(),
					R.layout.grid_item, funcUtils.GetSubService(String
							.valueOf(service.get(1).getId())), aq));
			grid3.setAdapter(new GridViewAdapter(getActivity(),
					R.layout.grid_item, funcUtils.GetSubService(String
							.valueOf(service.get(2).getId())), aq));

			grid1.setExpanded(true);
			grid2.setExpanded(true);
			grid3.setExpanded(true);
			scrollview.scrollBy(0, 0);
			LinearLayout layout = (LinearLayout) parentView
					.findViewById(R.id.home_lay);

		}

	}

	@Override
	public void onSliderClick(BaseSliderView slider) {

	}
}
