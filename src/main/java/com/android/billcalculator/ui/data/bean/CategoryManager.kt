/*
 * Holds shared selection state and fixed option lists in one Kotlin object, so every caller reads
 * and writes the same instance. The mutable string fields start empty and keep whatever value was
 * last assigned, so a reader sees the latest write from anywhere. They are not checked against any
 * list. The lists are built once, when the object is first accessed, as read-only List instances.
 * Each getter function returns the same instance as its property, so entries can only change by
 * editing the listOf calls.
 */
package com.android.billcalculator.ui.data.bean

object CategoryManager {
    // 类型动画还是图片
    public var leixingType : String ="";
    // 选择的风格
    public var fenggeType : String ="";
    // 当前的主题
    public var zhutiType : String ="";
    // 情节
    public var qingjieType : String ="";
    // 视频选中风格
    public var videoType : String ="";
    // 动漫集数选中风格
    public var dongmanjiType : String ="";
    // 动漫存储本地的名称
    public var dongmanName : String ="";


    /**
     * Read-only sample strings; as val they stay constant, unlike the selection fields above.
     */
    public val themLiZhi:String = "我是主题例子";
    public val qingjieLiZhi:String = "我是主要情节例子";


    /**
     * Fifteen entries with no getter function, read straight from the property; inserting an entry
     * shifts every later index.
     */
    val fenLeiList = listOf (
        CategoryBean("默认"),
       CategoryBean("古装"),
        CategoryBean("现代"),
        CategoryBean("青春"),
        CategoryBean("爱情"),
        CategoryBean("都市"),
        CategoryBean("喜剧"),
        CategoryBean("战争"),
        CategoryBean("悬疑"),
        CategoryBean("科幻"),
        CategoryBean("惊悚"),
        CategoryBean("恐怖"),
        CategoryBean("言情"),
        CategoryBean("动漫"),
        CategoryBean("少儿")

        // 添加更多分类...
    )

    /**
     * Fifteen entries whose first title matches the first title of fenLeiList.
     */
    val fenggeList = listOf (
        CategoryBean("默认"),
        CategoryBean("都市言情"),
        CategoryBean("总裁甜宠"),
        CategoryBean("赘婿逆袭"),
        CategoryBean("家庭伦理"),
        CategoryBean("悬疑推理"),
        CategoryBean("凶案刑侦"),
        CategoryBean("无限流"),
        CategoryBean("玄幻修仙"),
        CategoryBean("废柴逆袭"),
        CategoryBean("系统流"),
        CategoryBean("古风古言"),
        CategoryBean("嫡女复仇"),
        CategoryBean("宫斗权谋"),
        CategoryBean("江湖武侠")

        // 添加更多分类...
    )
   /**
    * Returns the fenggeList instance itself, not a copy.
    */
   public fun getFengGeList():List<CategoryBean>{
        return  fenggeList;
   }


    /**
     * Nine entries; several titles share one imgName, so imgName cannot serve as a unique key.
     */
    val vidoeTypeList = listOf (
        CategoryVideoBean("国潮古风","banner"),
        CategoryVideoBean("扁平简约风","ho_c"),
        CategoryVideoBean("3D立体视效","ho_c"),
        CategoryVideoBean("赛博朋克","ho_d"),
        CategoryVideoBean("日系二次元","ho_c"),
        CategoryVideoBean("清新治愈","ho_d"),
        CategoryVideoBean("Q 版萌系","ho_c"),
        CategoryVideoBean("水墨国风","ho_c"),
        CategoryVideoBean("手绘质感","ho_c")

        // 添加更多分类...
    )
    public fun getVideoList():List<CategoryVideoBean>{
        return  vidoeTypeList;
    }

    /**
     * Nine entries whose counts exist only as digits inside the title strings; no numeric field
     * holds them.
     */
    val dongmanjiList = listOf (
        CategoryBean("5集"),
        CategoryBean("10集"),
        CategoryBean("15集"),
        CategoryBean("20集"),
        CategoryBean("30集"),
        CategoryBean("50集"),
        CategoryBean("80集"),
        CategoryBean("100集"),
        CategoryBean("120集")

        // 添加更多分类...
    )
    public fun GetDongManjiList():List<CategoryBean>{
        return  dongmanjiList;
    }

    /**
     * Nine entries; videoPath alternates between two values, so entries differ mainly by
     * promptWord and imgName.
     */
    val vidoePopularList = listOf (
        HotVideoBean("提示词，热门剧情1","banner","http://vjs.zencdn.net/v/oceans.mp4"),
        HotVideoBean("提示词，热门剧情2","banner","https://media.w3.org/2010/05/sintel/trailer.mp4"),
        HotVideoBean("提示词，热门剧情3","ho_c","http://vjs.zencdn.net/v/oceans.mp4"),
        HotVideoBean("提示词，热门剧情4","banner","https://media.w3.org/2010/05/sintel/trailer.mp4"),
        HotVideoBean("提示词，热门剧情5","ho_c","http://vjs.zencdn.net/v/oceans.mp4"),
        HotVideoBean("提示词，热门剧情6","ho_d","https://media.w3.org/2010/05/sintel/trailer.mp4"),
        HotVideoBean("提示词，版萌系1","banner","http://vjs.zencdn.net/v/oceans.mp4"),
        HotVideoBean("提示词，版萌系2","ho_c","https://media.w3.org/2010/05/sintel/trailer.mp4"),
        HotVideoBean("提示词，版萌系3","ho_c","http://vjs.zencdn.net/v/oceans.mp4")
        // 添加更多分类...
    )
    public fun GetVidoePopularList():List<HotVideoBean>{
        return  vidoePopularList;
    }

}
