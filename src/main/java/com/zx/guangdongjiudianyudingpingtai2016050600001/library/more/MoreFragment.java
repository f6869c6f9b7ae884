/*
 * Builds the "More" screen. onCreateView inflates more_fragment and attaches one shared click
 * listener to the fixed entries: scan, shake, nearby, search, update check, agent, FAQ and contact
 * us. It then reads each module flag in AppContext's moduleConfig, and for every enabled module
 * addNavItem fills the next of 49 TextView slots with a title, an icon and a launch action.
 * navIndex is the cursor shared by onCreateView and addNavItem, so it must be reset before the
 * flag checks run. An update check keeps its UpdateChecker in a field that onAction later reads to
 * show the update dialog, and scan or shake results come back through onActivityResult.
 */
package com.zx.guangdongjiudianyudingpingtai2016050600001.library.more;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.CaptureActivity;
import com.zx.guangdongjiudianyudingpingtai2016050600001.R;
import com.zx.guangdongjiudianyudingpingtai2016050600001.application.AppContext;
import com.zx.guangdongjiudianyudingpingtai2016050600001.base.common.HomeIntentActivity;
import com.zx.guangdongjiudianyudingpingtai2016050600001.base.common.ProgressWebViewActivity;
import com.zx.guangdongjiudianyudingpingtai2016050600001.base.core.MyFragment;
import com.zx.guangdongjiudianyudingpingtai2016050600001.base.support.update.UpdateDialog;
import com.zx.guangdongjiudianyudingpingtai2016050600001.entity.VersionInfo;

import unnamed.ActionListener;
import unnamed.LogUtils;
import unnamed.NavUtils;
import unnamed.ShareUtils;
import unnamed.ToastUtils;
import unnamed.TransitionUtils;
import unnamed.UpdateChecker;

public class MoreFragment extends MyFragment implements ActionListener {
    /**
     * Set only when the update entry is tapped, and replaced by a new instance on every tap.
     * onAction reads it to get the VersionInfo, so an action 0 that arrives before any tap is
     * ignored by the null check.
     */
    private UpdateChecker updateChecker;

    /**
     * Fixed entry rows found in onCreateView. The shared clickListener tells them apart by
     * reference, so these fields must hold the exact View objects the listener was attached to.
     */
    private RelativeLayout scanLayout, shakeLayout, nearbyLayout, searchLayout;
    /**
     * updateText, contactUsText, agentText, faqText and versionText are named entries. navText5
     * through navText50 are numbered slots that only serve as targets for module items and are
     * copied into navItems.
     */
    private TextView updateText, contactUsText, agentText, faqText, versionText, navText5, navText6,
            navText7, navText8, navText9, navText10, navText11, navText12, navText13, navText14,
            navText15, navText16, navText17, navText18, navText19, navText20, navText21, navText22,
            navText23, navText24, navText25, navText26, navText27, navText28, navText29, navText30,
            navText31, navText32, navText33, navText34, navText35, navText36, navText37, navText38,
            navText39, navText40, navText41, navText42, navText43, navText44, navText45, navText46,
            navText47, navText48, navText49, navText50;
    /**
     * Ordered pool of menu slots. It holds contactUsText, agentText and faqText first, then
     * navText5 to navText50, which is 3 + 46 = 49 entries. Every addNavItem call takes the next
     * slot, so at most 49 modules can be placed in one pass.
     */
    private TextView[] navItems = new TextView[49];
    /**
     * Index of the last slot filled by addNavItem. It starts at -1 so the first increment lands on
     * slot 0.
     */
    private int navIndex = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Reset the cursor because onCreateView can run again for the same fragment instance when
        // its view is recreated. Without this, a second pass would continue from the previous
        // count, place items further down, and could run past slot 48.
        navIndex = -1;

        // The false argument inflates against container for layout parameters without attaching,
        // because the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.more_fragment, container, false);
        // Each lookup below relies on the id existing in more_fragment. A missing id would leave
        // the field null, and the later setOnClickListener or setText call on it would throw.
        this.scanLayout = view.findViewById(R.id.more_scan_relativelayout);
        this.shakeLayout = view.findViewById(R.id.more_shake_relativelayout);
        this.nearbyLayout = view.findViewById(R.id.more_nearby_relativelayout);
        this.searchLayout = view.findViewById(R.id.more_search_relativelayout);
        this.updateText = view.findViewById(R.id.textView_1);
        this.contactUsText = view.findViewById(R.id.textView_2);
        this.agentText = view.findViewById(R.id.textView_3);
        this.faqText = view.findViewById(R.id.textView_4);
        this.versionText = view.findViewById(R.id.more_version);
        this.navText5 = view.findViewById(R.id.textView_5);
        this.navText6 = view.findViewById(R.id.textView_6);
        this.navText7 = view.findViewById(R.id.textView_7);
        this.navText8 = view.findViewById(R.id.textView_8);
        this.navText9 = view.findViewById(R.id.textView_9);
        this.navText10 = view.findViewById(R.id.textView_10);
        this.navText11 = view.findViewById(R.id.textView_11);
        this.navText12 = view.findViewById(R.id.textView_12);
        this.navText13 = view.findViewById(R.id.textView_13);
        this.navText14 = view.findViewById(R.id.textView_14);
        this.navText15 = view.findViewById(R.id.textView_15);
        this.navText16 = view.findViewById(R.id.textView_16);
        this.navText17 = view.findViewById(R.id.textView_17);
        this.navText18 = view.findViewById(R.id.textView_18);
        this.navText19 = view.findViewById(R.id.textView_19);
        this.navText20 = view.findViewById(R.id.textView_20);
        this.navText21 = view.findViewById(R.id.textView_21);
        this.navText22 = view.findViewById(R.id.textView_22);
        this.navText23 = view.findViewById(R.id.textView_23);
        this.navText24 = view.findViewById(R.id.textView_24);
        this.navText25 = view.findViewById(R.id.textView_25);
        this.navText26 = view.findViewById(R.id.textView_26);
        this.navText27 = view.findViewById(R.id.textView_27);
        this.navText28 = view.findViewById(R.id.textView_28);
        this.navText29 = view.findViewById(R.id.textView_29);
        this.navText30 = view.findViewById(R.id.textView_30);
        this.navText31 = view.findViewById(R.id.textView_31);
        this.navText32 = view.findViewById(R.id.textView_32);
        this.navText33 = view.findViewById(R.id.textView_33);
        this.navText34 = view.findViewById(R.id.textView_34);
        this.navText35 = view.findViewById(R.id.textView_35);
        this.navText36 = view.findViewById(R.id.textView_36);
        this.navText37 = view.findViewById(R.id.textView_37);
        this.navText38 = view.findViewById(R.id.textView_38);
        this.navText39 = view.findViewById(R.id.textView_39);
        this.navText40 = view.findViewById(R.id.textView_40);
        this.navText41 = view.findViewById(R.id.textView_41);
        this.navText42 = view.findViewById(R.id.textView_42);
        this.navText43 = view.findViewById(R.id.textView_43);
        this.navText44 = view.findViewById(R.id.textView_44);
        this.navText45 = view.findViewById(R.id.textView_45);
        this.navText46 = view.findViewById(R.id.textView_46);
        this.navText47 = view.findViewById(R.id.textView_47);
        this.navText48 = view.findViewById(R.id.textView_48);
        this.navText49 = view.findViewById(R.id.textView_49);
        this.navText50 = view.findViewById(R.id.textView_50);

        // The singleton supplies moduleConfig, which decides which module entries appear, in the
        // checks further down.
        AppContext appContext = AppContext.getInstance();
        // The label prefix reads "Current version:" and the call's result is appended as text.
        versionText.setText("当前版本：" + com.beanu.arad.a.a.a_3.c());
        // clickListener is a field initializer, so it is already built when the fragment is
        // constructed and is non-null by the time these calls run.
        scanLayout.setOnClickListener(clickListener);
        shakeLayout.setOnClickListener(clickListener);
        nearbyLayout.setOnClickListener(clickListener);
        searchLayout.setOnClickListener(clickListener);
        updateText.setOnClickListener(clickListener);
        // agentText, faqText and contactUsText are also navItems slots 0 to 2. Any slot that
        // addNavItem later fills gets its listener replaced, so these fixed handlers stay in
        // effect only for slots the module pass leaves unused.
        agentText.setOnClickListener(clickListener);
        faqText.setOnClickListener(clickListener);
        contactUsText.setOnClickListener(clickListener);


        // Slot order is fixed here: the three named text views first, then the numbered ones in
        // ascending order. Items are assigned by position, not matched to a view's own purpose.
        // For example, with contact-us off and agent-join on, the agent entry lands in slot 0,
        // which is contactUsText.
        this.navItems[0] = this.contactUsText;
        this.navItems[1] = this.agentText;
        this.navItems[2] = this.faqText;
        this.navItems[3] = this.navText5;
        this.navItems[4] = this.navText6;
        this.navItems[5] = this.navText7;
        this.navItems[6] = this.navText8;
        this.navItems[7] = this.navText9;
        this.navItems[8] = this.navText10;
        this.navItems[9] = this.navText11;
        this.navItems[10] = this.navText12;
        this.navItems[11] = this.navText13;
        this.navItems[12] = this.navText14;
        this.navItems[13] = this.navText15;
        this.navItems[14] = this.navText16;
        this.navItems[15] = this.navText17;
        this.navItems[16] = this.navText18;
        this.navItems[17] = this.navText19;
        this.navItems[18] = this.navText20;
        this.navItems[19] = this.navText21;
        this.navItems[20] = this.navText22;
        this.navItems[21] = this.navText23;
        this.navItems[22] = this.navText24;
        this.navItems[23] = this.navText25;
        this.navItems[24] = this.navText26;
        this.navItems[25] = this.navText27;
        this.navItems[26] = this.navText28;
        this.navItems[27] = this.navText29;
        this.navItems[28] = this.navText30;
        this.navItems[29] = this.navText31;
        this.navItems[30] = this.navText32;
        this.navItems[31] = this.navText33;
        this.navItems[32] = this.navText34;
        this.navItems[33] = this.navText35;
        this.navItems[34] = this.navText36;
        this.navItems[35] = this.navText37;
        this.navItems[36] = this.navText38;
        this.navItems[37] = this.navText39;
        this.navItems[38] = this.navText40;
        this.navItems[39] = this.navText41;
        this.navItems[40] = this.navText42;
        this.navItems[41] = this.navText43;
        this.navItems[42] = this.navText44;
        this.navItems[43] = this.navText45;
        this.navItems[44] = this.navText46;
        this.navItems[45] = this.navText47;
        this.navItems[46] = this.navText48;
        this.navItems[47] = this.navText49;
        this.navItems[48] = this.navText50;

        // The order of these flag checks is the order of the visible menu. Each enabled flag
        // consumes exactly one slot and disabled ones consume none, so three enabled modules end
        // up in slots 0, 1 and 2 whatever their position in this list.
        if (appContext.moduleConfig.isModule_contact_us()) {
            // Contact-us, agent and help pass their class literals directly, so no lookup can
            // fail. The later modules are named by string instead.
            addNavItem(getString(R.string.nav_indexAA), MoreContactUsActivity.class, R.drawable.more_icon_aa);
        }

        if (appContext.moduleConfig.isModule_agent_join()) {
            addNavItem(getString(R.string.nav_indexP), MoreAgentActivity.class, R.drawable.more_icon_p);
        }

        if (appContext.moduleConfig.isModule_help()) {
            // MoreHelpFragment is passed like an activity class. addNavItem decides at tap time
            // whether to start it directly or through HomeIntentActivity.
            addNavItem(getString(R.string.nav_indexO), MoreHelpFragment.class, R.drawable.more_icon_o);
        }
        // From here on, classes are resolved by name with Class.forName, so this file has no
        // compile-time dependency on those packages.
        if (appContext.moduleConfig.isModule_shop()) {
            try {
                // If the class is absent at runtime, forName throws before addNavItem is entered,
                // so navIndex does not advance and the menu simply omits the entry.
                addNavItem(getString(R.string.nav_indexA), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.library.shop.IndexShopFragment"), R.drawable.more_icon_a);
            } catch (ClassNotFoundException e) {
                // The failure is only printed. The remaining flag checks still run and the view is
                // still returned.
                e.printStackTrace();
            }
        }
        if (appContext.moduleConfig.isModule_enterprise()) {
            try {
                addNavItem(getString(R.string.nav_indexB), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.library.enterprise.EnterpriseFragment"), R.drawable.more_icon_b);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (appContext.moduleConfig.isModule_deal()) {
            try {
                addNavItem(getString(R.string.nav_indexC), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.library.deal.DealFragment"), R.drawable.more_icon_c);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (appContext.moduleConfig.isModule_user()) {
            try {
                addNavItem(getString(R.string.nav_indexD), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.library.user.IndexUserFragment"), R.drawable.more_icon_w);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (appContext.moduleConfig.isModule_news()) {
            try {
                addNavItem(getString(R.string.nav_indexF), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.library.news.IndexNewsFragment"), R.drawable.more_icon_f);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (appContext.moduleConfig.isModule_shopC()) {
            try {
                // The shopC, shopD and shopB entries all reuse the more_icon_a drawable of the
                // first shop entry and differ only in title and target class.
                addNavItem(getString(R.string.nav_indexG), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.library.shopviewpagerstyle.IndexShopCFragment"), R.drawable.more_icon_a);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (appContext.moduleConfig.isModule_shopD()) {
            try {
                addNavItem(getString(R.string.nav_indexH), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.library.unnomalliststyle.IndexShopDFragment"), R.drawable.more_icon_a);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (appContext.moduleConfig.isModule_enterprise_yellowpage()) {
            try {
                addNavItem(getString(R.string.nav_indexI), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.library.enterprise.EnterpriseCompanyFragment"), R.drawable.more_icon_i);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (appContext.moduleConfig.isModule_product()) {
            try {
                addNavItem(getString(R.string.nav_indexJ), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.library.deal.DealSupplyFragment"), R.drawable.more_icon_j);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (appContext.moduleConfig.isModule_department()) {
            try {
                // Modules under base.model follow the same pattern as the library ones. The only
                // differences are the package in the string and the icon.
                addNavItem(getString(R.string.nav_indexQ), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.base.model.department.DepartmentFragment"), R.drawable.more_icon_q);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (appContext.moduleConfig.isModule_imagecollection()) {
            try {
                addNavItem(getString(R.string.nav_indexR), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.base.model.imagecollection.ImageCollectionFragment"), R.drawable.more_icon_r);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (appContext.moduleConfig.isModule_imgtextcollection()) {
            try {
                addNavItem(getString(R.string.nav_indexS), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.base.model.imgtextcollection.ImgTextCollectionFragment"), R.drawable.more_icon_s);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (appContext.moduleConfig.isModule_deal_supply()) {
            try {
                // This branch passes the same DealSupplyFragment class name as the product branch
                // above. If both flags are on, two slots open that screen, under titles nav_indexJ
                // and nav_indexT.
                addNavItem(getString(R.string.nav_indexT), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.library.deal.DealSupplyFragment"), R.drawable.more_icon_t);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (appContext.moduleConfig.isModule_deal_buy()) {
            try {
                addNavItem(getString(R.string.nav_indexU), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.library.deal.DealBuyFragment"), R.drawable.more_icon_u);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (appContext.moduleConfig.isModule_my_position()) {
            try {
                addNavItem(getString(R.string.nav_indexV), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.base.model.myposition.MyPositionFragment"), R.drawable.more_icon_v);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (appContext.moduleConfig.isModule_join_us()) {
            try {
                addNavItem(getString(R.string.nav_indexW), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.base.model.joinus.JoinUsFragment"), R.drawable.more_icon_join_us);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (appContext.moduleConfig.isModule_enterprise_culture()) {
            try {
                addNavItem(getString(R.string.nav_indexX), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.base.model.enterpriseculture.EnterpriseCultureFragment"), R.drawable.more_icon_x);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (appContext.moduleConfig.isModule_offcial_website()) {
            try {
                addNavItem(getString(R.string.nav_indexY), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.base.model.officalwebsite.OfficalWebsiteFragment"), R.drawable.more_icon_y);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (appContext.moduleConfig.isModule_onekey_dail()) {
            try {
                addNavItem(getString(R.string.nav_indexZ), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.base.model.dail.DailFragment"), R.drawable.more_icon_z);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (appContext.moduleConfig.isModule_weather()) {
            try {
                addNavItem(getString(R.string.nav_indexAB), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.base.model.weather.WeatherFragment"), R.drawable.more_icon_ab);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (appContext.moduleConfig.isModule_shopB()) {
            try {
                addNavItem(getString(R.string.nav_indexAC), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.library.shopmodulecstyle.IndexShopBFragment"), R.drawable.more_icon_a);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (appContext.moduleConfig.isModule_video()) {
            try {
                addNavItem(getString(R.string.nav_indexAD), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.library.video.VideoFragment"), R.drawable.more_icon_ad);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (appContext.moduleConfig.isModule_cart()) {
            try {
                addNavItem(getString(R.string.nav_indexAE), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.library.cart.CartFragment2"), R.drawable.more_icon_ae);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (appContext.moduleConfig.isModule_vote()) {
            try {
                addNavItem(getString(R.string.nav_indexAG), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.library.vote.VoteFragment"), R.drawable.more_icon_ag);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (appContext.moduleConfig.isModule_bbs()) {
            try {
                addNavItem(getString(R.string.nav_indexAH), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.library.BBSHomeFragment"), R.drawable.more_icon_ah);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (appContext.moduleConfig.isModule_category()) {
            try {
                addNavItem(getString(R.string.nav_indexAI), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.base.model.classify.ModuleClassifyFragment"), R.drawable.more_icon_ai);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (appContext.moduleConfig.isModule_aptitudes()) {
            try {
                addNavItem(getString(R.string.nav_indexAJ), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.base.model.AptitudesFragment"), R.drawable.more_icon_aj);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (appContext.moduleConfig.isModule_homeA()) {
            try {
                // The homeA through homeN variants each add their own entry with a distinct title
                // and icon. Enabling many of them together uses up slots quickly toward the
                // 49-slot limit.
                addNavItem(getString(R.string.nav_indexBA), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.HomeAFragment"), R.drawable.more_icon_ba);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (appContext.moduleConfig.isModule_homeB()) {
            try {
                addNavItem(getString(R.string.nav_indexBB), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.HomeBFragment"), R.drawable.more_icon_bb);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (appContext.moduleConfig.isModule_homeC()) {
            try {
                addNavItem(getString(R.string.nav_indexBC), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.HomeCFragment"), R.drawable.more_icon_bc);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (appContext.moduleConfig.isModule_homeD()) {
            try {
                addNavItem(getString(R.string.nav_indexBD), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.HomeDFragment"), R.drawable.more_icon_bd);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (appContext.moduleConfig.isModule_homeE()) {
            try {
                addNavItem(getString(R.string.nav_indexBE), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.HomeEFragment"), R.drawable.more_icon_be);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (appContext.moduleConfig.isModule_homeF()) {
            try {
                addNavItem(getString(R.string.nav_indexBF), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.HomeFFragment"), R.drawable.more_icon_bf);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (appContext.moduleConfig.isModule_homeG()) {
            try {
                addNavItem(getString(R.string.nav_indexBG), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.HomeGFragment"), R.drawable.more_icon_bg);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (appContext.moduleConfig.isModule_homeH()) {
            try {
                addNavItem(getString(R.string.nav_indexBH), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.HomeHFragment"), R.drawable.more_icon_bh);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (appContext.moduleConfig.isModule_homeI()) {
            try {
                addNavItem(getString(R.string.nav_indexBI), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.HomeIFragment"), R.drawable.more_icon_bi);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (appContext.moduleConfig.isModule_homeJ()) {
            try {
                addNavItem(getString(R.string.nav_indexBJ), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.HomeJFragment"), R.drawable.more_icon_bj);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (appContext.moduleConfig.isModule_homeK()) {
            try {
                addNavItem(getString(R.string.nav_indexBK), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.HomeKFragment"), R.drawable.more_icon_bk);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (appContext.moduleConfig.isModule_homeL()) {
            try {
                addNavItem(getString(R.string.nav_indexBL), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.HomeLFragment"), R.drawable.more_icon_bl);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (appContext.moduleConfig.isModule_homeM()) {
            try {
                addNavItem(getString(R.string.nav_indexBM), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.HomeMFragment"), R.drawable.more_icon_bm);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (appContext.moduleConfig.isModule_homeN()) {
            try {
                addNavItem(getString(R.string.nav_indexBN), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.HomeNFragment"), R.drawable.more_icon_bn);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (appContext.moduleConfig.isModule_group()) {
            try {
                addNavItem(getString(R.string.nav_indexAK), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.library.groupbuy.GroupBuyFragment"), R.drawable.more_icon_ak);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (appContext.moduleConfig.isModule_chat()) {
            try {
                // Resolved by name like the others. If this class cannot be loaded, only the chat
                // entry is skipped.
                addNavItem(getString(R.string.nav_indexAL), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.chat.RongChatListFragment"), R.drawable.more_icon_al);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (appContext.moduleConfig.isModule_album()) {
            try {
                addNavItem(getString(R.string.nav_indexAM), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.base.model.album.AlbumFragment"), R.drawable.more_icon_am);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (appContext.moduleConfig.isModule_logistics()) {
            try {
                // Last module check. After it, navIndex equals the number of entries added minus
                // one, or -1 if none were added.
                addNavItem(getString(R.string.nav_indexAN), Class.forName("com.zx.guangdongjiudianyudingpingtai2016050600001.base.model.kuaidi.KuaidiFragment"), R.drawable.more_icon_an);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Slots never filled by addNavItem keep the visibility and listener they had from the
        // layout and from the fixed wiring above.
        return view;
    }

    /**
     * Fills the slot after navIndex with the title, a tap action and a top icon, then makes it
     * visible. The caller must keep the number of calls per pass at or below navItems.length,
     * which is 49.
     */
    private void addNavItem(String name, final Class cls, final int icon) {
        // Advance first so the cursor always points at the slot just filled. Starting from -1, the
        // first call writes slot 0, which is contactUsText.
        this.navIndex = this.navIndex + 1;
        this.navItems[this.navIndex].setText(name);
        // This replaces any listener set earlier on the same view, including the shared
        // clickListener on slots 0 to 2. The anonymous listener captures cls, which is why it is
        // final.
        this.navItems[this.navIndex].setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Activity subclasses are started directly. Any other class, such as a Fragment,
                // is handed by fully qualified name to HomeIntentActivity through the "className"
                // extra, so that class can be shown inside a host activity.
                if (Activity.class.isAssignableFrom(cls)) {
                    Intent intent = new Intent(getActivity(), cls);
                    startActivity(intent);
                    // The transition is applied right after startActivity, in both branches, so
                    // the new screen opens with the same animation either way.
                    TransitionUtils.applyTransition(getActivity());
                } else {
                    Intent intent = new Intent(getActivity(), HomeIntentActivity.class);
                    intent.putExtra("className", cls.getName());
                    startActivity(intent);
                    TransitionUtils.applyTransition(getActivity());
                }
            }
        });
        // Made visible only once a module is assigned, so slots left unused keep their layout
        // visibility.
        this.navItems[this.navIndex].setVisibility(View.VISIBLE);
        Drawable drawable = getResources().getDrawable(icon);
        // The drawable goes in the top position, so the icon sits above the title. Intrinsic
        // bounds means it is drawn at its natural size.
        this.navItems[this.navIndex].setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.log("");
        if (resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent(getActivity(), MoreMessageShowActivity.class);
            intent.putExtras(data.getExtras());
            startActivity(intent);
        }
    }

    @Override
    protected String getTitle() {
        return this.getResources().getString(R.string.nav_indexE);
    }

    @Override
    public void onAction(int action) {
        if (this.isResumed()) {
            switch (action) {
                case 0:
                    if (this.updateChecker != null) {
                        // Uses the checker from the most recent update tap. The final true
                        // argument is passed through to UpdateDialog.show as given.
                        VersionInfo versionInfo = this.updateChecker.getVersionInfo();
                        UpdateDialog.show(getActivity(), getFragmentManager(), versionInfo, true);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onMessage(String message, int action) {
        if (this.isResumed()) {
            ToastUtils.show(getActivity(), message);
        }
    }

    @Override
    protected boolean setupBackButton(ImageButton button) {
        boolean visible;
        if (NavUtils.canGoBack()) {
            button.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    getActivity().onBackPressed();
                }
            });
            visible = true;
        } else {
            visible = false;
        }
        return visible;
    }

    @Override
    protected boolean setupShareButton(ImageButton button) {
        button.setImageResource(R.drawable.ic_more_share);

        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The share subject is the app name. The body is the app name, the literal
                // "download address:" in Chinese, then AppContext's shareUrl read at tap time
                // rather than at setup.
                ShareUtils.share(getActivity(),
                        getActivity().getResources().getString(R.string.app_name),
                        getActivity().getResources().getString(R.string.app_name) + "下载地址："
                                + AppContext.getInstance().shareUrl);
            }
        });
        return true;
    }

    /**
     * Shared handler for the fixed entries. It compares the clicked view against the stored fields
     * by reference, so exactly one branch runs per tap. For slots 0 to 2 it is reached only when
     * addNavItem has not replaced it.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        public void onClick(View view) {
            if (view == scanLayout) {// 二维码扫描
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                // Started for a result so the scan outcome arrives in onActivityResult under
                // request code 100.
                startActivityForResult(intent, 100);
            }
            if (view == shakeLayout) {// 摇一摇
                Intent intent = new Intent(getActivity(), MoreShakeActivity.class);
                // Also started for a result, with request code 0. onActivityResult handles it the
                // same way as a scan.
                startActivityForResult(intent, 0);
            }
            if (view == agentText) {// 代理商申请
                Intent intent = new Intent(getActivity(),
                        MoreAgentActivity.class);
                startActivity(intent);
                // The agent entry uses the transition animation; the search, nearby, FAQ and
                // contact-us launches below do not.
                TransitionUtils.applyTransition(getActivity());
            }
            if (view == searchLayout) {// 搜索
                Intent intent = new Intent(getActivity(),
                        MoreSearchActivity.class);
                startActivity(intent);
            }
            if (view == updateText) {// 版本检查更新
                // This fragment is passed as the ActionListener, and the instance is kept in the
                // field so onAction can read its VersionInfo afterwards. Each tap discards the
                // previous checker.
                updateChecker = new UpdateChecker(MoreFragment.this);
                updateChecker.check();
            }
            if (view == nearbyLayout) {// 附近
                Intent intent = new Intent(getActivity(),
                        MoreNearbyActivity.class);
                startActivity(intent);
            }
            if (view == faqText) {// 使用说明
                Intent intent = new Intent(getActivity(),
                        ProgressWebViewActivity.class);
                // The page address ends with AppContext's current subsiteCode, read at tap time,
                // so the FAQ page follows the active subsite.
                intent.putExtra("url",
                        "http://app.example/mobile.do?act=sysConfigView&content=content&alias=FAQ&subsiteCode="
                                + AppContext.getInstance().subsiteCode);
                startActivity(intent);
            }
            if (view == contactUsText) {// 联系我们
                // Reached only if slot 0 was not reassigned by addNavItem. When contact-us is
                // enabled, slot 0 instead carries the module listener for MoreContactUsActivity,
                // which opens the same screen with a transition.
                Intent intent = new Intent(getActivity(),
                        MoreContactUsActivity.class);
                startActivity(intent);
            }

        }
    };
}
