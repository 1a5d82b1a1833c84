package unnamed

import com.jallenia.screen.bean.BrandItem

/** The hot brands the brand page shows above the full list; refilled for each type. */
object HotBrands {
    val list = ArrayList<BrandItem>()
}

/**
 * The full brand list of each appliance type, read once from its asset file.
 */
object BrandDataStore {
    class AssetFile(val typeId: Int, val fileName: String)

    /**
     * Type ids run 0 to 3 in list order, so a type's file sits at assetFiles[typeId].
     */
    val assetFiles = listOf(
        AssetFile(0, "brand_air.json"),
        AssetFile(1, "brand_tv.json"),
        AssetFile(2, "brand_fan.json"),
        AssetFile(3, "brand_lamp.json"),
    )

    val airBrands = ArrayList<BrandItem>()
    val tvBrands = ArrayList<BrandItem>()
    val fanBrands = ArrayList<BrandItem>()
    val lampBrands = ArrayList<BrandItem>()

    /**
     * Each flag marks its list as filled so that file is parsed once; allLoaded covers all four.
     */
    var airLoaded = false
    var tvLoaded = false
    var fanLoaded = false
    var lampLoaded = false
    var allLoaded = false
}
