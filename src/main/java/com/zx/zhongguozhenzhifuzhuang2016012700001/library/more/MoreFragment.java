/*
 * Builds a menu screen made of fixed shortcuts plus up to 49 text slots, which are filled in a
 * fixed order with whichever feature modules the app-wide module configuration enables.
 * onCreateView binds every view and wires the fixed shortcuts to one shared click listener. It
 * then calls addEntry once for each enabled module; addEntry takes slots through the shared
 * menuIndex counter and gives each filled slot its own listener, replacing the shared one. Screens
 * opened with startActivityForResult report back through onActivityResult, and the update-check
 * callbacks act only while the fragment is resumed. The toolbar hooks bind the back button and
 * turn the scan button into a share button.
 */
package com.zx.zhongguozhenzhifuzhuang2016012700001.library.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.CaptureActivity;
import com.zx.zhongguozhenzhifuzhuang2016012700001.R;
import com.zx.zhongguozhenzhifuzhuang2016012700001.application.AppState;
import com.zx.zhongguozhenzhifuzhuang2016012700001.base.common.HomeIntentActivity;
import com.zx.zhongguozhenzhifuzhuang2016012700001.base.common.ProgressWebViewActivity;
import com.zx.zhongguozhenzhifuzhuang2016012700001.base.core.MyFragment;
import com.zx.zhongguozhenzhifuzhuang2016012700001.base.support.update.UpdateCheckListener;
import com.zx.zhongguozhenzhifuzhuang2016012700001.base.support.update.UpdateChecker;
import com.zx.zhongguozhenzhifuzhuang2016012700001.base.support.update.UpdatePrompt;
import com.zx.zhongguozhenzhifuzhuang2016012700001.base.util.BackNavigation;
import com.zx.zhongguozhenzhifuzhuang2016012700001.base.util.DebugLog;
import com.zx.zhongguozhenzhifuzhuang2016012700001.base.util.LaunchHelper;
import com.zx.zhongguozhenzhifuzhuang2016012700001.base.util.ShareHelper;
import com.zx.zhongguozhenzhifuzhuang2016012700001.base.util.Toasts;
import com.zx.zhongguozhenzhifuzhuang2016012700001.entity.VersionInfo;

/**
 * Passes itself to each UpdateChecker it creates, as the listener for that check.
 */
public class MoreFragment extends MyFragment implements UpdateCheckListener {

    /**
     * Fixed shortcut rows; each is wired to itemClickListener and is never used as a menu slot.
     */
    private RelativeLayout scanLayout;
    private RelativeLayout shakeLayout;
    private RelativeLayout nearbyLayout;
    private RelativeLayout searchLayout;
    /**
     * The update entry (textView_1) is the only text entry left out of menuItems, so module
     * entries never overwrite it.
     */
    private TextView updateEntry;
    /**
     * These three entries double as the first three menu slots. If a module entry is placed in one
     * of them, that view's text, icon and click action become the module's.
     */
    private TextView contactUsEntry;
    private TextView agentEntry;
    private TextView faqEntry;
    /**
     * Shows the version label, set once each time the view is created.
     */
    private TextView versionText;

    /**
     * Views textView_5 through textView_50, bound only to be copied into menuItems slots 3 to 48.
     */
    private TextView itemText5;
    private TextView itemText6;
    private TextView itemText7;
    private TextView itemText8;
    private TextView itemText9;
    private TextView itemText10;
    private TextView itemText11;
    private TextView itemText12;
    private TextView itemText13;
    private TextView itemText14;
    private TextView itemText15;
    private TextView itemText16;
    private TextView itemText17;
    private TextView itemText18;
    private TextView itemText19;
    private TextView itemText20;
    private TextView itemText21;
    private TextView itemText22;
    private TextView itemText23;
    private TextView itemText24;
    private TextView itemText25;
    private TextView itemText26;
    private TextView itemText27;
    private TextView itemText28;
    private TextView itemText29;
    private TextView itemText30;
    private TextView itemText31;
    private TextView itemText32;
    private TextView itemText33;
    private TextView itemText34;
    private TextView itemText35;
    private TextView itemText36;
    private TextView itemText37;
    private TextView itemText38;
    private TextView itemText39;
    private TextView itemText40;
    private TextView itemText41;
    private TextView itemText42;
    private TextView itemText43;
    private TextView itemText44;
    private TextView itemText45;
    private TextView itemText46;
    private TextView itemText47;
    private TextView itemText48;
    private TextView itemText49;
    private TextView itemText50;

    /**
     * Slot table in screen order. Indexes 0 to 2 hold the contact, agent and FAQ views, and 3 to
     * 48 hold textView_5 to textView_50, so the length 49 equals the number of views that can
     * receive a module entry.
     */
    private TextView[] menuItems = new TextView[49];
    /**
     * Index of the last filled slot; -1 means none is filled, so the first addEntry call writes
     * slot 0.
     */
    private int menuIndex = -1;


    /**
     * Checker from the most recent tap on the update entry; onUpdateCheck reads its version info.
     * It stays null until the first tap.
     */
    private UpdateChecker updateChecker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout, binds all views, wires the fixed shortcuts, then fills menu slots from
     * the module configuration. Slot order follows the order of the checks below, so moving a
     * check moves its entry on screen.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reset so a recreated view fills from slot 0 again. The fragment instance, and with it
        // this counter, outlives its view; without the reset a second view creation would continue
        // from the previous count and could run past the 49 slots.
        menuIndex = -1;
        // attachToRoot is false, so the container only supplies layout parameters and the fragment
        // machinery adds the returned view itself.
        View view = inflater.inflate(R.layout.more_fragment, container, false);

        scanLayout = (RelativeLayout) view.findViewById(R.id.more_scan_relativelayout);
        shakeLayout = (RelativeLayout) view.findViewById(R.id.more_shake_relativelayout);
        nearbyLayout = (RelativeLayout) view.findViewById(R.id.more_nearby_relativelayout);
        searchLayout = (RelativeLayout) view.findViewById(R.id.more_search_relativelayout);
        updateEntry = (TextView) view.findViewById(R.id.textView_1);
        contactUsEntry = (TextView) view.findViewById(R.id.textView_2);
        agentEntry = (TextView) view.findViewById(R.id.textView_3);
        faqEntry = (TextView) view.findViewById(R.id.textView_4);
        versionText = (TextView) view.findViewById(R.id.more_version);

        itemText5 = (TextView) view.findViewById(R.id.textView_5);
        itemText6 = (TextView) view.findViewById(R.id.textView_6);
        itemText7 = (TextView) view.findViewById(R.id.textView_7);
        itemText8 = (TextView) view.findViewById(R.id.textView_8);
        itemText9 = (TextView) view.findViewById(R.id.textView_9);
        itemText10 = (TextView) view.findViewById(R.id.textView_10);

        itemText11 = (TextView) view.findViewById(R.id.textView_11);
        itemText12 = (TextView) view.findViewById(R.id.textView_12);
        itemText13 = (TextView) view.findViewById(R.id.textView_13);
        itemText14 = (TextView) view.findViewById(R.id.textView_14);
        itemText15 = (TextView) view.findViewById(R.id.textView_15);
        itemText16 = (TextView) view.findViewById(R.id.textView_16);

        itemText17 = (TextView) view.findViewById(R.id.textView_17);
        itemText18 = (TextView) view.findViewById(R.id.textView_18);
        itemText19 = (TextView) view.findViewById(R.id.textView_19);
        itemText20 = (TextView) view.findViewById(R.id.textView_20);
        itemText21 = (TextView) view.findViewById(R.id.textView_21);
        itemText22 = (TextView) view.findViewById(R.id.textView_22);

        itemText23 = (TextView) view.findViewById(R.id.textView_23);
        itemText24 = (TextView) view.findViewById(R.id.textView_24);
        itemText25 = (TextView) view.findViewById(R.id.textView_25);
        itemText26 = (TextView) view.findViewById(R.id.textView_26);
        itemText27 = (TextView) view.findViewById(R.id.textView_27);
        itemText28 = (TextView) view.findViewById(R.id.textView_28);

        itemText29 = (TextView) view.findViewById(R.id.textView_29);
        itemText30 = (TextView) view.findViewById(R.id.textView_30);
        itemText31 = (TextView) view.findViewById(R.id.textView_31);
        itemText32 = (TextView) view.findViewById(R.id.textView_32);
        itemText33 = (TextView) view.findViewById(R.id.textView_33);
        itemText34 = (TextView) view.findViewById(R.id.textView_34);

        itemText35 = (TextView) view.findViewById(R.id.textView_35);
        itemText36 = (TextView) view.findViewById(R.id.textView_36);
        itemText37 = (TextView) view.findViewById(R.id.textView_37);
        itemText38 = (TextView) view.findViewById(R.id.textView_38);
        itemText39 = (TextView) view.findViewById(R.id.textView_39);
        itemText40 = (TextView) view.findViewById(R.id.textView_40);

        itemText41 = (TextView) view.findViewById(R.id.textView_41);
        itemText42 = (TextView) view.findViewById(R.id.textView_42);
        itemText43 = (TextView) view.findViewById(R.id.textView_43);
        itemText44 = (TextView) view.findViewById(R.id.textView_44);
        itemText45 = (TextView) view.findViewById(R.id.textView_45);
        itemText46 = (TextView) view.findViewById(R.id.textView_46);

        itemText47 = (TextView) view.findViewById(R.id.textView_47);
        itemText48 = (TextView) view.findViewById(R.id.textView_48);
        itemText49 = (TextView) view.findViewById(R.id.textView_49);
        itemText50 = (TextView) view.findViewById(R.id.textView_50);

        // The label is a fixed prefix followed by whatever the call returns, and is refreshed on
        // every view creation.
        versionText.setText("当前版本：" + com.beanu.arad.a.a.a_3.c());

        // All eight fixed views share one listener, which tells them apart by object identity.
        // Later in this method addEntry may replace it on the contact, agent and FAQ views.
        scanLayout.setOnClickListener(itemClickListener);
        shakeLayout.setOnClickListener(itemClickListener);
        nearbyLayout.setOnClickListener(itemClickListener);
        searchLayout.setOnClickListener(itemClickListener);
        updateEntry.setOnClickListener(itemClickListener);
        agentEntry.setOnClickListener(itemClickListener);
        faqEntry.setOnClickListener(itemClickListener);
        contactUsEntry.setOnClickListener(itemClickListener);


        // This copy must come after the findViewById calls above. Copying earlier would store the
        // field values from before this binding, which are null on the first creation.
        menuItems[0] = contactUsEntry;
        menuItems[1] = agentEntry;
        menuItems[2] = faqEntry;

        menuItems[3] = this.itemText5;
        menuItems[4] = this.itemText6;
        menuItems[5] = this.itemText7;

        menuItems[6] = this.itemText8;
        menuItems[7] = this.itemText9;
        menuItems[8] = this.itemText10;

        menuItems[9] = this.itemText11;
        menuItems[10] = this.itemText12;
        menuItems[11] = this.itemText13;

        menuItems[12] = this.itemText14;
        menuItems[13] = this.itemText15;
        menuItems[14] = this.itemText16;

        menuItems[15] = this.itemText17;
        menuItems[16] = this.itemText18;
        menuItems[17] = this.itemText19;

        menuItems[18] = this.itemText20;
        menuItems[19] = this.itemText21;
        menuItems[20] = this.itemText22;

        menuItems[21] = this.itemText23;
        menuItems[22] = this.itemText24;
        menuItems[23] = this.itemText25;

        menuItems[24] = this.itemText26;
        menuItems[25] = this.itemText27;
        menuItems[26] = this.itemText28;

        menuItems[27] = this.itemText29;
        menuItems[28] = this.itemText30;
        menuItems[29] = this.itemText31;

        menuItems[30] = this.itemText32;
        menuItems[31] = this.itemText33;
        menuItems[32] = this.itemText34;

        menuItems[33] = this.itemText35;
        menuItems[34] = this.itemText36;
        menuItems[35] = this.itemText37;

        menuItems[36] = this.itemText38;
        menuItems[37] = this.itemText39;
        menuItems[38] = this.itemText40;

        menuItems[39] = this.itemText41;
        menuItems[40] = this.itemText42;
        menuItems[41] = this.itemText43;

        menuItems[42] = this.itemText44;
        menuItems[43] = this.itemText45;
        menuItems[44] = this.itemText46;

        menuItems[45] = this.itemText47;
        menuItems[46] = this.itemText48;
        menuItems[47] = this.itemText49;

        // Slot 48 is the last one; the array has no spare entries.
        menuItems[48] = this.itemText50;

        // Each enabled module takes the next free slot. For example, with contact-us off and
        // agent-join on, the agent entry lands in slot 0, the contact view, and a tap there then
        // opens MoreAgentActivity.
        if (AppState.getInstance().moduleConfig.isModule_contact_us()) {
            addEntry(getString(R.string.nav_indexAA), MoreContactUsActivity.class, R.drawable.more_icon_aa);
        }

        if (AppState.getInstance().moduleConfig.isModule_agent_join()) {
            addEntry(getString(R.string.nav_indexP), MoreAgentActivity.class, R.drawable.more_icon_p);
        }

        if (AppState.getInstance().moduleConfig.isModule_help()) {
            addEntry(getString(R.string.nav_indexO), MoreHelpFragment.class, R.drawable.more_icon_o);
        }

        // From here on, classes are resolved by name while the view is built. If forName throws,
        // addEntry is never entered because its arguments are evaluated first, so no slot is used
        // and the next enabled module takes it.
        if (AppState.getInstance().moduleConfig.isModule_shop()) {
            try {
                addEntry(getString(R.string.nav_indexA), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.library.shop.IndexShopFragment"), R.drawable.more_icon_a);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_enterprise()) {
            try {
                addEntry(getString(R.string.nav_indexB), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.library.enterprise.EnterpriseFragment"), R.drawable.more_icon_b);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_deal()) {
            try {
                addEntry(getString(R.string.nav_indexC), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.library.deal.DealFragment"), R.drawable.more_icon_c);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_user()) {
            try {
                addEntry(getString(R.string.nav_indexD), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.library.user.IndexUserFragment"), R.drawable.more_icon_w);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_news()) {
            try {
                addEntry(getString(R.string.nav_indexF), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.library.news.IndexNewsFragment"), R.drawable.more_icon_f);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_shopC()) {
            try {
                addEntry(getString(R.string.nav_indexG), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.library.shopviewpagerstyle.IndexShopCFragment"), R.drawable.more_icon_a);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_shopD()) {
            try {
                addEntry(getString(R.string.nav_indexH), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.library.unnomalliststyle.IndexShopDFragment"), R.drawable.more_icon_a);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_enterprise_yellowpage()) {
            try {
                addEntry(getString(R.string.nav_indexI), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.library.enterprise.EnterpriseCompanyFragment"), R.drawable.more_icon_i);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        // The product entry and the deal-supply entry further down both open DealSupplyFragment,
        // each with its own title and icon.
        if (AppState.getInstance().moduleConfig.isModule_product()) {
            try {
                addEntry(getString(R.string.nav_indexJ), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.library.deal.DealSupplyFragment"), R.drawable.more_icon_j);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_department()) {
            try {
                addEntry(getString(R.string.nav_indexQ), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.base.model.department.DepartmentFragment"), R.drawable.more_icon_q);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_imagecollection()) {
            try {
                addEntry(getString(R.string.nav_indexR), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.base.model.imagecollection.ImageCollectionFragment"), R.drawable.more_icon_r);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_imgtextcollection()) {
            try {
                addEntry(getString(R.string.nav_indexS), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.base.model.imgtextcollection.ImgTextCollectionFragment"), R.drawable.more_icon_s);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_deal_supply()) {
            try {
                addEntry(getString(R.string.nav_indexT), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.library.deal.DealSupplyFragment"), R.drawable.more_icon_t);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_deal_buy()) {
            try {
                addEntry(getString(R.string.nav_indexU), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.library.deal.DealBuyFragment"), R.drawable.more_icon_u);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_my_position()) {
            try {
                addEntry(getString(R.string.nav_indexV), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.base.model.myposition.MyPositionFragment"), R.drawable.more_icon_v);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_join_us()) {
            try {
                addEntry(getString(R.string.nav_indexW), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.base.model.joinus.JoinUsFragment"), R.drawable.more_icon_join_us);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_enterprise_culture()) {
            try {
                addEntry(getString(R.string.nav_indexX), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.base.model.enterpriseculture.EnterpriseCultureFragment"), R.drawable.more_icon_x);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_offcial_website()) {
            try {
                addEntry(getString(R.string.nav_indexY), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.base.model.officalwebsite.OfficalWebsiteFragment"), R.drawable.more_icon_y);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_onekey_dail()) {
            try {
                addEntry(getString(R.string.nav_indexZ), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.base.model.dail.DailFragment"), R.drawable.more_icon_z);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_weather()) {
            try {
                addEntry(getString(R.string.nav_indexAB), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.base.model.weather.WeatherFragment"), R.drawable.more_icon_ab);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_shopB()) {
            try {
                addEntry(getString(R.string.nav_indexAC), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.library.shopmodulecstyle.IndexShopBFragment"), R.drawable.more_icon_a);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_video()) {
            try {
                addEntry(getString(R.string.nav_indexAD), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.library.video.VideoFragment"), R.drawable.more_icon_ad);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_cart()) {
            try {
                addEntry(getString(R.string.nav_indexAE), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.library.cart.CartFragment2"), R.drawable.more_icon_ae);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_vote()) {
            try {
                addEntry(getString(R.string.nav_indexAG), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.library.vote.VoteFragment"), R.drawable.more_icon_ag);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_bbs()) {
            try {
                addEntry(getString(R.string.nav_indexAH), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.library.BBSHomeFragment"), R.drawable.more_icon_ah);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_category()) {
            try {
                addEntry(getString(R.string.nav_indexAI), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.base.model.classify.ModuleClassifyFragment"), R.drawable.more_icon_ai);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_aptitudes()) {
            try {
                addEntry(getString(R.string.nav_indexAJ), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.base.model.AptitudesFragment"), R.drawable.more_icon_aj);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_homeA()) {
            try {
                addEntry(getString(R.string.nav_indexBA), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.library.home.HomeAFragment"), R.drawable.more_icon_ba);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_homeB()) {
            try {
                addEntry(getString(R.string.nav_indexBB), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.library.home.HomeBFragment"), R.drawable.more_icon_bb);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_homeC()) {
            try {
                addEntry(getString(R.string.nav_indexBC), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.library.home.HomeCFragment"), R.drawable.more_icon_bc);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_homeD()) {
            try {
                addEntry(getString(R.string.nav_indexBD), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.library.home.HomeDFragment"), R.drawable.more_icon_bd);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_homeE()) {
            try {
                addEntry(getString(R.string.nav_indexBE), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.library.home.HomeEFragment"), R.drawable.more_icon_be);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_homeF()) {
            try {
                addEntry(getString(R.string.nav_indexBF), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.library.home.HomeFFragment"), R.drawable.more_icon_bf);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_homeG()) {
            try {
                addEntry(getString(R.string.nav_indexBG), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.library.home.HomeGFragment"), R.drawable.more_icon_bg);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_homeH()) {
            try {
                addEntry(getString(R.string.nav_indexBH), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.library.home.HomeHFragment"), R.drawable.more_icon_bh);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_homeI()) {
            try {
                addEntry(getString(R.string.nav_indexBI), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.library.home.HomeIFragment"), R.drawable.more_icon_bi);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_homeJ()) {
            try {
                addEntry(getString(R.string.nav_indexBJ), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.library.home.HomeJFragment"), R.drawable.more_icon_bj);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_homeK()) {
            try {
                addEntry(getString(R.string.nav_indexBK), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.library.home.HomeKFragment"), R.drawable.more_icon_bk);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_homeL()) {
            try {
                addEntry(getString(R.string.nav_indexBL), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.library.home.HomeLFragment"), R.drawable.more_icon_bl);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_homeM()) {
            try {
                addEntry(getString(R.string.nav_indexBM), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.library.home.HomeMFragment"), R.drawable.more_icon_bm);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_homeN()) {
            try {
                addEntry(getString(R.string.nav_indexBN), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.library.home.HomeNFragment"), R.drawable.more_icon_bn);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_group()) {
            try {
                addEntry(getString(R.string.nav_indexAK), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.library.groupbuy.GroupBuyFragment"), R.drawable.more_icon_ak);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_chat()) {
            try {
                addEntry(getString(R.string.nav_indexAL), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.chat.RongChatListFragment"), R.drawable.more_icon_al);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_album()) {
            try {
                addEntry(getString(R.string.nav_indexAM), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.base.model.album.AlbumFragment"), R.drawable.more_icon_am);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (AppState.getInstance().moduleConfig.isModule_logistics()) {
            try {
                addEntry(getString(R.string.nav_indexAN), Class.forName("com.zx.zhongguozhenzhifuzhuang2016012700001.base.model.kuaidi.KuaidiFragment"), R.drawable.more_icon_an);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        // Slots past menuIndex keep the text, listener and visibility set by the layout or by the
        // fixed wiring above.
        return view;
    }

    // Fills the next free menu slot; activities are started directly, other classes through HomeIntentActivity.
    private void addEntry(String title, final Class<?> entryClass, int iconId) {
        // The pre-increment makes menuIndex the slot being filled. With 49 slots its valid values
        // run from 0 to 48, so at most 49 enabled modules can be shown.
        menuIndex++;
        menuItems[menuIndex].setText(title);
        // Replaces any listener the slot already had, including itemClickListener on slots 0 to 2.
        // The listener captures the final parameter entryClass, so each slot keeps its own target.
        menuItems[menuIndex].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isAssignableFrom is true for Activity and any subclass, so activity entries such
                // as MoreContactUsActivity are started directly.
                if (Activity.class.isAssignableFrom(entryClass)) {
                    Intent intent = new Intent(getActivity(), entryClass);
                    startActivity(intent);
                    // Both branches call LaunchHelper.afterLaunch right after starting. Among the
                    // itemClickListener branches, only the agent branch does the same.
                    LaunchHelper.afterLaunch(getActivity());
                } else {
                    // Any class that is not an Activity, such as MoreHelpFragment, is opened
                    // inside HomeIntentActivity instead.
                    Intent intent = new Intent(getActivity(), HomeIntentActivity.class);
                    // getName returns the fully qualified name, the same form that Class.forName
                    // accepts.
                    intent.putExtra("className", entryClass.getName());
                    startActivity(intent);
                    LaunchHelper.afterLaunch(getActivity());
                }
            }
        });
        // The slot is made visible here, so its layout visibility applies only while no module
        // fills it.
        menuItems[menuIndex].setVisibility(View.VISIBLE);
        // The icon goes in the top position of the four compound drawables, above the title, and
        // is sized to its intrinsic bounds.
        menuItems[menuIndex].setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(iconId), null, null);
    }

    /**
     * As a field initializer, the listener exists once the fragment is constructed, before
     * onCreateView assigns it to views. Each branch is a separate if test comparing the clicked
     * view's identity with a bound field.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {

            if (view == scanLayout) {
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                // The scanner's result comes back through onActivityResult with request code 100.
                startActivityForResult(intent, 100);
            }

            // Started with request code 0. onActivityResult ignores the request code, so an OK
            // result from this screen is handled the same way as the scanner's.
            if (view == shakeLayout) {
                Intent intent = new Intent(getActivity(), MoreShakeActivity.class);
                startActivityForResult(intent, 0);
            }

            // This branch runs only while the agent view's slot was not filled by addEntry,
            // because addEntry replaces this listener on every slot it fills. The contact and FAQ
            // branches below follow the same rule.
            if (view == agentEntry) {
                Intent intent = new Intent(getActivity(), MoreAgentActivity.class);
                startActivity(intent);
                LaunchHelper.afterLaunch(getActivity());
            }

            if (view == searchLayout) {
                Intent intent = new Intent(getActivity(), MoreSearchActivity.class);
                startActivity(intent);
            }

            // Each tap builds a new checker and replaces the field, so a later onUpdateCheck reads
            // the version info of the latest checker.
            if (view == updateEntry) {
                updateChecker = new UpdateChecker(MoreFragment.this);
                updateChecker.check();
            }

            if (view == nearbyLayout) {
                Intent intent = new Intent(getActivity(), MoreNearbyActivity.class);
                startActivity(intent);
            }

            if (view == faqEntry) {
                Intent intent = new Intent(getActivity(), ProgressWebViewActivity.class);
                // The page address ends with the current subsite code from AppState as a query
                // parameter; the web view screen reads it from the "url" extra.
                String url = "http://app.vendor.example/mobile.do?act=sysConfigView&content=content&alias=FAQ&subsiteCode=" + AppState.getInstance().subsiteCode;
                intent.putExtra("url", url);
                startActivity(intent);
            }

            if (view == contactUsEntry) {
                Intent intent = new Intent(getActivity(), MoreContactUsActivity.class);
                startActivity(intent);
            }

        }
    };

    /**
     * Handles results from both startActivityForResult calls above without checking requestCode.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        DebugLog.log("");
        // Any other result code, such as a cancel after backing out, opens nothing.
        if (resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent(getActivity(), MoreMessageShowActivity.class);
            // The extras returned by the finished screen are forwarded unchanged to
            // MoreMessageShowActivity.
            intent.putExtras(data.getExtras());
            startActivity(intent);
        }
    }

    /**
     * Title for this screen, read from the string resource nav_indexE.
     */
    @Override
    protected String getTitleText() {
        return super.getResources().getString(R.string.nav_indexE);
    }

    /**
     * Only result type 0 leads to any action; every other value falls through the switch and is
     * ignored.
     */
    @Override
    public void onUpdateCheck(int resultType) {
        // Returns early when the fragment is not resumed, so a result that arrives after the user
        // has left shows no prompt.
        if (!isResumed())
            return;

        switch (resultType) {
            case 0:
                // The checker is null if onUpdateCheck runs before any tap has created one.
                if (this.updateChecker != null) {
                    VersionInfo versionInfo = this.updateChecker.getVersionInfo();
                    // The prompt uses this fragment's activity and fragment manager, together with
                    // the version info held by the latest checker.
                    UpdatePrompt.show(getActivity(), getFragmentManager(), versionInfo, true);
                }
                break;
        }
    }

    /**
     * Shows the description as a toast only while the fragment is resumed; the length argument is
     * not used.
     */
    @Override
    public void showMessage(String description, int length) {
        if (isResumed()) {
            Toasts.show(this.getActivity(), description);
        }
    }

    /**
     * Returns whether the back button got a handler. When BackNavigation is enabled, it returns
     * true after attaching a listener that forwards to the host activity's onBackPressed.
     * Otherwise it returns false and leaves the button untouched.
     */
    @Override
    protected boolean bindBackButton(ImageButton button) {
        boolean result = true;

        if (BackNavigation.isEnabled()) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getActivity() is called at tap time, so the call goes to whichever activity
                    // hosts the fragment at that moment.
                    getActivity().onBackPressed();
                }
            });

        } else {
            result = false;
        }

        return result;
    }

    /**
     * Turns the scan button slot into a share action. Its image becomes the share icon, and a tap
     * passes ShareHelper the app name plus a text made of the app name, a fixed label and the
     * download URL from AppState. It always returns true.
     */
    @Override
    protected boolean bindScanButton(ImageButton button) {
        button.setImageResource(R.drawable.ic_more_share);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The download URL is read from AppState at tap time, not when the button is
                // bound, so the latest value is shared.
                ShareHelper.share(getActivity(), getActivity().getResources().getString(R.string.app_name), getActivity().getResources().getString(R.string.app_name) + "下载地址：" + AppState.getInstance().downloadUrl);
            }
        });

        return true;
    }
}
