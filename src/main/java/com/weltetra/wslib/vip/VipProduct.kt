/*
 * One purchasable VIP product from the list; VipViewModel rewrites isDefaultCheck, using "1" for
 * the selected product and "2" for the coupon product.
 */
package com.weltetra.wslib.vip

data class VipProduct(
    val appId: Int,
    val id: Int,
    var isDefaultCheck: String,
    val originalPrice: String,
    val productDesc: String,
    val productId: String,
    val productTag: String,
    val productTitle: String,
    val sortNum: Int,
    val validDay: String,
    val viewSiteType: String,
    val vipLevel: String,
    val vipPrice: String,
    val vipUseCount: String?,
    var vipUsePoint: String?
)
