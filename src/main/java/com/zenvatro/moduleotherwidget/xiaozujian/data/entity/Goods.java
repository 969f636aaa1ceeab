/*
 * Plain data holder for one purchasable item, with its original price, current price and VIP type.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.data.entity;

public class Goods {

    public int id;
    public String goods_name;
    public float original_price;
    public float goods_price;
    public int vip_type;
}
