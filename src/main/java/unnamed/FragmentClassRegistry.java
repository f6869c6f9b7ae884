/*
 * Maps an integer position to a class by name through reflection. fragmentClassNames holds 83
 * fully qualified names at indexes 0 to 82, and loadFragmentClass resolves the name at a given
 * index with Class.forName. A class can therefore be chosen at runtime from a number instead of
 * being referenced directly. The names include both fragments and activities, and the lookup does
 * not check what kind of class it returns. The three int arrays are empty.
 */
package unnamed;

public class FragmentClassRegistry {
    /**
     * Empty array: its length is 0, so any index into it throws ArrayIndexOutOfBoundsException.
     */
    public static int[] layoutIds = {};

    /**
     * Length 0, like layoutIds.
     */
    public static int[] menuIds = {};

    /**
     * Length 0, like layoutIds.
     */
    public static int[] drawableIds = {};

    /**
     * The order is the contract: a caller's position is the index here, so inserting or removing
     * an entry shifts every name after it. For example, index 0 is IndexShopFragment, 7 is
     * DealFragment, 32 is CaptureActivity, 69 is HomeAFragment and 82 is HomeNFragment. Several
     * runs are a base name followed by its _1 to _5 variants, such as indexes 0 to 5, 10 to 15 and
     * 44 to 49. DealSupplyFragment sits at both 29 and 39, so both positions load the same class.
     */
    public static String[] fragmentClassNames={
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.shop.IndexShopFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.shop.IndexShopFragment_1",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.shop.IndexShopFragment_2",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.shop.IndexShopFragment_3",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.shop.IndexShopFragment_4",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.shop.IndexShopFragment_5",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.enterprise.EnterpriseFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.deal.DealFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.user.IndexUserFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.more.MoreFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.news.IndexNewsFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.news.IndexNewsFragment_1",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.news.IndexNewsFragment_2",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.news.IndexNewsFragment_3",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.news.IndexNewsFragment_4",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.news.IndexNewsFragment_5",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.shopviewpagerstyle.IndexShopCFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.shopviewpagerstyle.IndexShopCFragment_1",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.shopviewpagerstyle.IndexShopCFragment_2",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.shopviewpagerstyle.IndexShopCFragment_3",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.shopviewpagerstyle.IndexShopCFragment_4",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.shopviewpagerstyle.IndexShopCFragment_5",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.unnomalliststyle.IndexShopDFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.unnomalliststyle.IndexShopDFragment_1",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.unnomalliststyle.IndexShopDFragment_2",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.unnomalliststyle.IndexShopDFragment_3",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.unnomalliststyle.IndexShopDFragment_4",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.unnomalliststyle.IndexShopDFragment_5",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.enterprise.EnterpriseCompanyFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.deal.DealSupplyFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.more.MoreShakeFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.more.MoreSearchFragment",
            "com.google.zxing.CaptureActivity",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.more.MoreNearbyActivity",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.more.MoreHelpFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.more.MoreAgentActivity",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.base.model.department.DepartmentFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.base.model.imagecollection.ImageCollectionFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.base.model.imgtextcollection.ImgTextCollectionFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.deal.DealSupplyFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.deal.DealBuyFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.base.model.myposition.MyPositionFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.base.model.joinus.JoinUsFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.base.model.enterpriseculture.EnterpriseCultureFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.base.model.officalwebsite.OfficalWebsiteFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.base.model.officalwebsite.OfficalWebsiteFragment_1",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.base.model.officalwebsite.OfficalWebsiteFragment_2",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.base.model.officalwebsite.OfficalWebsiteFragment_3",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.base.model.officalwebsite.OfficalWebsiteFragment_4",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.base.model.officalwebsite.OfficalWebsiteFragment_5",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.base.model.dail.DailFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.more.MoreContactUsFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.base.model.weather.WeatherFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.shopmodulecstyle.IndexShopBFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.shopmodulecstyle.IndexShopBFragment_1",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.shopmodulecstyle.IndexShopBFragment_2",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.shopmodulecstyle.IndexShopBFragment_3",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.shopmodulecstyle.IndexShopBFragment_4",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.shopmodulecstyle.IndexShopBFragment_5",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.video.VideoFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.cart.CartFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.vote.VoteFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.BBSHomeFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.base.model.classify.ModuleClassifyFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.base.model.AptitudesFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.groupbuy.GroupBuyFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.chat.RongChatListFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.base.model.album.AlbumFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.base.model.kuaidi.KuaidiFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.HomeAFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.HomeBFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.HomeCFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.HomeDFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.HomeEFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.HomeFFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.HomeGFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.HomeHFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.HomeIFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.HomeJFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.HomeKFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.HomeLFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.HomeMFragment",
            "com.zx.guangdongjiudianyudingpingtai2016050600001.library.home.HomeNFragment",
    };

    /**
     * Returns the Class for the name at position. When no class of that name can be loaded at
     * runtime, it prints the stack trace and returns null, so callers must check the result before
     * instantiating it. Class.forName also initializes the class on first load, running its static
     * initializers. The return type is the raw Class.
     */
    public static Class loadFragmentClass(int position){
        // Stays null when the lookup fails, and that null is what gets returned.
        Class fragmentClass=null;
        try {
            // Only ClassNotFoundException is caught. A position below 0 or above 82, such as 83,
            // throws ArrayIndexOutOfBoundsException to the caller, and an
            // ExceptionInInitializerError raised while initializing the class also propagates.
            fragmentClass= Class.forName(fragmentClassNames[position]);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return fragmentClass;
    }
}
