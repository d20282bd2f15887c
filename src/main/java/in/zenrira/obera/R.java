package in.zenrira.obera;

public final class R {
    public static final class anim {
        public static final int alpha=0x7f040000;
        public static final int slide_backward=0x7f040001;
        public static final int slide_forward=0x7f040002;
        public static final int translate=0x7f040003;
    }
    public static final class attr {
        public static final int PagerIndicatorStyle=0x7f01001b;
        public static final int SliderStyle=0x7f01001a;
        public static final int auto_cycle=0x7f010001;
        public static final int indicator_visibility=0x7f010000;
        public static final int padding_bottom=0x7f010011;
        public static final int padding_left=0x7f01000e;
        public static final int padding_right=0x7f01000f;
        public static final int padding_top=0x7f010010;
        public static final int pager_animation=0x7f010002;
        public static final int pager_animation_span=0x7f010003;
        public static final int pstsDividerColor=0x7f01001e;
        public static final int pstsDividerPadding=0x7f010021;
        public static final int pstsIndicatorColor=0x7f01001c;
        public static final int pstsIndicatorHeight=0x7f01001f;
        public static final int pstsScrollOffset=0x7f010023;
        public static final int pstsShouldExpand=0x7f010025;
        public static final int pstsTabBackground=0x7f010024;
        public static final int pstsTabPaddingLeftRight=0x7f010022;
        public static final int pstsTextAllCaps=0x7f010026;
        public static final int pstsUnderlineColor=0x7f01001d;
        public static final int pstsUnderlineHeight=0x7f010020;
        public static final int reflectionColor=0x7f010027;
        public static final int selected_color=0x7f010006;
        public static final int selected_drawable=0x7f010008;
        public static final int selected_height=0x7f01000b;
        public static final int selected_padding_bottom=0x7f010015;
        public static final int selected_padding_left=0x7f010012;
        public static final int selected_padding_right=0x7f010013;
        public static final int selected_padding_top=0x7f010014;
        public static final int selected_width=0x7f01000a;
        public static final int shape=0x7f010005;
        public static final int unselected_color=0x7f010007;
        public static final int unselected_drawable=0x7f010009;
        public static final int unselected_height=0x7f01000d;
        public static final int unselected_padding_bottom=0x7f010019;
        public static final int unselected_padding_left=0x7f010016;
        public static final int unselected_padding_right=0x7f010017;
        public static final int unselected_padding_top=0x7f010018;
        public static final int unselected_width=0x7f01000c;
        public static final int visibility=0x7f010004;
    }
    public static final class color {
        public static final int Black=0x7f070005;
        public static final int Header=0x7f070003;
        public static final int Header_line=0x7f070007;
        public static final int White=0x7f070004;
        public static final int background_tab_pressed=0x7f070006;
        public static final int myText=0x7f070008;
        public static final int serviceheader=0x7f070000;
        public static final int servicesubcontent=0x7f070002;
        public static final int servicesubheader=0x7f070001;
    }
    public static final class drawable {
        public static final int back=0x7f020000;
        public static final int background_tab=0x7f020001;
        public static final int button=0x7f020002;
        public static final int button_on=0x7f020003;
        public static final int button_selector=0x7f020004;
        public static final int frame=0x7f020005;
        public static final int gesture=0x7f020006;
        public static final int ic_launcher=0x7f020007;
        public static final int icon_calendar=0x7f020008;
        public static final int icon_home=0x7f020009;
        public static final int icon_profile=0x7f02000a;
        public static final int icon_settings=0x7f02000b;
        public static final int indicator_corner_bg=0x7f02000c;
        public static final int menu_background=0x7f02000d;
        public static final int more=0x7f02000e;
        public static final int obera_splash_bg=0x7f02000f;
        public static final int obera_splash_bg_1=0x7f020010;
        public static final int service_icon=0x7f020011;
        public static final int shadow=0x7f020012;
        public static final int title_bar_menu=0x7f020013;
        public static final int title_bar_menu_on=0x7f020014;
        public static final int title_bar_menu_on1=0x7f020015;
        public static final int titlebar_menu_selector=0x7f020016;
    }
    public static final class id {
        public static final int Accordion=0x7f080002;
        public static final int Background2Foreground=0x7f080003;
        public static final int CubeIn=0x7f080004;
        public static final int Default=0x7f080005;
        public static final int DepthPage=0x7f080006;
        public static final int Fade=0x7f080007;
        public static final int FlipHorizontal=0x7f080008;
        public static final int FlipPage=0x7f080009;
        public static final int Foreground2Background=0x7f08000a;
        public static final int Frameheader=0x7f08001e;
        public static final int LinearLayout1=0x7f080014;
        public static final int RotateDown=0x7f08000b;
        public static final int RotateUp=0x7f08000c;
        public static final int Stack=0x7f08000d;
        public static final int Tablet=0x7f08000e;
        public static final int TextView01=0x7f080059;
        public static final int ZoomIn=0x7f08000f;
        public static final int ZoomOut=0x7f080010;
        public static final int ZoomOutSlide=0x7f080011;
        public static final int aboutcontent=0x7f080016;
        public static final int aboutheader=0x7f080015;
        public static final int btn_download=0x7f080062;
        public static final int btn_open_menu=0x7f080029;
        public static final int champigncontent=0x7f080018;
        public static final int champigngallery=0x7f080019;
        public static final int champignheader=0x7f080017;
        public static final int copyright=0x7f080035;
        public static final int custom_indicator=0x7f08002b;
        public static final int custom_indicator2=0x7f08002c;
        public static final int daimajia_indicator_wrapper=0x7f080038;
        public static final int daimajia_slider_image=0x7f080042;
        public static final int daimajia_slider_viewpager=0x7f08004f;
        public static final int default_bottom_left_indicator=0x7f080052;
        public static final int default_bottom_right_indicator=0x7f080051;
        public static final int default_center_bottom_indicator=0x7f080050;
        public static final int default_center_top_indicator=0x7f080053;
        public static final int default_center_top_left_indicator=0x7f080055;
        public static final int default_center_top_right_indicator=0x7f080054;
        public static final int description=0x7f080045;
        public static final int description_layout=0x7f080044;
        public static final int finishedgallery=0x7f08001d;
        public static final int finishedheader=0x7f08001c;
        public static final int fragmentpager=0x7f08005c;
        public static final int frameLayout1=0x7f080021;
        public static final int frameimageview=0x7f080020;
        public static final int griditem_img=0x7f080022;
        public static final int griditem_more=0x7f080025;
        public static final int griditem_progress=0x7f080023;
        public static final int griditem_txt=0x7f080024;
        public static final int home_lay=0x7f08002e;
        public static final int home_scrollview=0x7f08002d;
        public static final int horizontalScrollView1=0x7f08001f;
        public static final int iconheader=0x7f080036;
        public static final int iconlayout=0x7f080037;
        public static final int ignored_view=0x7f080026;
        public static final int imageView=0x7f080027;
        public static final int img_Video_back=0x7f080061;
        public static final int invisible=0x7f080000;
        public static final int iv_background=0x7f080046;
        public static final int iv_icon=0x7f08004d;
        public static final int iv_shadow=0x7f080047;
        public static final int layout_left_menu=0x7f080049;
        public static final int layout_right_menu=0x7f08004b;
        public static final int layout_top=0x7f080039;
        public static final int lin_lay=0x7f080056;
        public static final int lin_lay123=0x7f080057;
        public static final int loading_bar=0x7f080043;
        public static final int main_fragment=0x7f08003c;
        public static final int oval=0x7f080012;
        public static final int productcontent=0x7f08003e;
        public static final int productheader=0x7f08003d;
        public static final int productimage=0x7f08003f;
        public static final int productimage1=0x7f080041;
        public static final int productsubheader=0x7f080040;
        public static final int progressBar1=0x7f08001b;
        public static final int progressBar_Video=0x7f080060;
        public static final int rect=0x7f080013;
        public static final int relativeLayout1=0x7f080058;
        public static final int service_header1=0x7f08002f;
        public static final int service_header2=0x7f080031;
        public static final int service_header3=0x7f080033;
        public static final int servicegrid1=0x7f080030;
        public static final int servicegrid2=0x7f080032;
        public static final int servicegrid3=0x7f080034;
        public static final int slider=0x7f08002a;
        public static final int sv_left_menu=0x7f080048;
        public static final int sv_right_menu=0x7f08004a;
        public static final int tabs=0x7f08005b;
        public static final int textView=0x7f080028;
        public static final int textView4=0x7f08005a;
        public static final int title_bar_left_menu=0x7f08003a;
        public static final int title_bar_right_menu=0x7f08003b;
        public static final int totemgallery=0x7f08005e;
        public static final int totemheader=0x7f08005d;
        public static final int tv_root=0x7f08004c;
        public static final int tv_title=0x7f08004e;
        public static final int video=0x7f08005f;
        public static final int visible=0x7f080001;
        public static final int webView1=0x7f08001a;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int champign=0x7f030001;
        public static final int contact=0x7f030002;
        public static final int finishedproduct=0x7f030003;
        public static final int frame=0x7f030004;
        public static final int grid_item=0x7f030005;
        public static final int home=0x7f030006;
        public static final int home_1=0x7f030007;
        public static final int home_scroll_content=0x7f030008;
        public static final int icon=0x7f030009;
        public static final int indicator_layout=0x7f03000a;
        public static final int main=0x7f03000b;
        public static final int productintro=0x7f03000c;
        public static final int render_type_default=0x7f03000d;
        public static final int render_type_text=0x7f03000e;
        public static final int residemenu=0x7f03000f;
        public static final int residemenu_item=0x7f030010;
        public static final int residerightmenu_item=0x7f030011;
        public static final int slider_layout=0x7f030012;
        public static final int splash_1=0x7f030013;
        public static final int subservices=0x7f030014;
        public static final int totemdesign=0x7f030015;
        public static final int video_item=0x7f030016;
        public static final int videoplayer=0x7f030017;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int copyright=0x7f050001;
        public static final int splash=0x7f050002;
    }
    public static final class style {
        public static final int AndroidImageSlider_Attractive_Rect_Blue=0x7f060001;
        public static final int AndroidImageSlider_Corner_Oval_Orange=0x7f060000;
        public static final int AndroidImageSlider_Magnifier_Oval_Black=0x7f060002;
        public static final int fragment_text=0x7f060003;
    }
    public static final class styleable {
        public static final int[] PagerIndicator = { 
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
            0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f,
            0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013,
            0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017,
            0x7f010018, 0x7f010019
        };
        public static final int PagerIndicator_padding_bottom=13;
        public static final int PagerIndicator_padding_left=10;
        public static final int PagerIndicator_padding_right=11;
        public static final int PagerIndicator_padding_top=12;
        public static final int PagerIndicator_selected_color=2;
        public static final int PagerIndicator_selected_drawable=4;
        public static final int PagerIndicator_selected_height=7;
        public static final int PagerIndicator_selected_padding_bottom=17;
        public static final int PagerIndicator_selected_padding_left=14;
        public static final int PagerIndicator_selected_padding_right=15;
        public static final int PagerIndicator_selected_padding_top=16;
        public static final int PagerIndicator_selected_width=6;
        public static final int PagerIndicator_shape=1;
        public static final int PagerIndicator_unselected_color=3;
        public static final int PagerIndicator_unselected_drawable=5;
        public static final int PagerIndicator_unselected_height=9;
        public static final int PagerIndicator_unselected_padding_bottom=21;
        public static final int PagerIndicator_unselected_padding_left=18;
        public static final int PagerIndicator_unselected_padding_right=19;
        public static final int PagerIndicator_unselected_padding_top=20;
        public static final int PagerIndicator_unselected_width=8;
        public static final int PagerIndicator_visibility=0;
        public static final int[] PagerSlidingTabStrip = {
            0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f,
            0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023,
            0x7f010024, 0x7f010025, 0x7f010026
        };
        public static final int PagerSlidingTabStrip_pstsDividerColor=2;
        public static final int PagerSlidingTabStrip_pstsDividerPadding=5;
        public static final int PagerSlidingTabStrip_pstsIndicatorColor=0;
        public static final int PagerSlidingTabStrip_pstsIndicatorHeight=3;
        public static final int PagerSlidingTabStrip_pstsScrollOffset=7;
        public static final int PagerSlidingTabStrip_pstsShouldExpand=9;
        public static final int PagerSlidingTabStrip_pstsTabBackground=8;
        public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight=6;
        public static final int PagerSlidingTabStrip_pstsTextAllCaps=10;
        public static final int PagerSlidingTabStrip_pstsUnderlineColor=1;
        public static final int PagerSlidingTabStrip_pstsUnderlineHeight=4;
        public static final int[] ShimmerView = {
            0x7f010027
        };
        public static final int ShimmerView_reflectionColor=0;
        public static final int[] SliderLayout = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003
        };
        public static final int SliderLayout_auto_cycle=1;
        public static final int SliderLayout_indicator_visibility=0;
        public static final int SliderLayout_pager_animation=2;
        public static final int SliderLayout_pager_animation_span=3;
        public static final int[] Themes = {
            0x7f01001a, 0x7f01001b
        };
        public static final int Themes_PagerIndicatorStyle=1;
        public static final int Themes_SliderStyle=0;
    }
}
