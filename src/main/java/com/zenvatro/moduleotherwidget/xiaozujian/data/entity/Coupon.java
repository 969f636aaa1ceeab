/*
 * Plain data holder for one coupon record, with public fields only and no behaviour; its date and
 * time fields are kept as unparsed strings.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.data.entity;

public class Coupon {

    public int id;
    public String coupon_name;
    public String coupon_desc;
    public float price;
    public float satisfy_price;
    public int valid_days;
    public String grant_start_time;
    public String grant_end_time;
    public int channel;
    public int vip_type;
    public int status;
    public String overdue_date;
}
