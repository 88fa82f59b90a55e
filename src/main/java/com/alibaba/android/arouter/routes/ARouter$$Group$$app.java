/*
 * Fills a caller-supplied route table for the "app" group, putting one RouteMeta per path and
 * keying each entry by that same path string. Each entry ties the path to an activity class, the
 * group name, an optional map from parameter names to integer type codes, and two trailing ints
 * that are the same for all entries. The class holds no state of its own; everything is written
 * into the map it is given.
 */
package com.alibaba.android.arouter.routes;

import cn.britenor.activity.KG_AgreementActivity;
import cn.britenor.activity.KG_ArticleActivity;
import cn.britenor.activity.KG_ChatActivity;
import cn.britenor.activity.KG_DetailActivity;
import cn.britenor.activity.KG_EditImageActivity;
import cn.britenor.activity.KG_EditInfoActivity;
import cn.britenor.activity.KG_HomeActivity;
import cn.britenor.activity.KG_MatchActivity;
import cn.britenor.activity.KG_OnekeyActivity;
import cn.britenor.activity.KG_OtherInfoActivity;
import cn.britenor.activity.KG_PictureActivity;
import cn.britenor.activity.KG_SettingActivity;
import cn.britenor.activity.KG_SwitchActivity;
import cn.britenor.activity.KG_UserListActivity;
import cn.britenor.activity.KG_WorkDetailActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The anonymous HashMap is filled by an instance initializer and lists each parameter name the
    // target accepts with its type code. The last two arguments are -1 and Integer.MIN_VALUE, the
    // same for every route in this group.
    atlas.put("/app/agreement", RouteMeta.build(RouteType.ACTIVITY, KG_AgreementActivity.class, "/app/agreement", "app", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    atlas.put("/app/article", RouteMeta.build(RouteType.ACTIVITY, KG_ArticleActivity.class, "/app/article", "app", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    // A route may declare several parameters, each with its own code: here "id" maps to 4 and
    // "user" to 9.
    atlas.put("/app/chat", RouteMeta.build(RouteType.ACTIVITY, KG_ChatActivity.class, "/app/chat", "app", new HashMap<String, Integer>() {{put("id", 4); put("user", 9); }}, -1, -2147483648));
    atlas.put("/app/detail", RouteMeta.build(RouteType.ACTIVITY, KG_DetailActivity.class, "/app/detail", "app", new HashMap<String, Integer>() {{put("entity", 9); }}, -1, -2147483648));
    atlas.put("/app/editimage", RouteMeta.build(RouteType.ACTIVITY, KG_EditImageActivity.class, "/app/editimage", "app", new HashMap<String, Integer>() {{put("image", 8); put("content", 8); }}, -1, -2147483648));
    // A null parameter map means no parameter names are declared for this route.
    atlas.put("/app/editinfo", RouteMeta.build(RouteType.ACTIVITY, KG_EditInfoActivity.class, "/app/editinfo", "app", null, -1, -2147483648));
    // The path does not follow the class name: "/app/home" opens KG_PictureActivity, while
    // "/app/main" below opens KG_HomeActivity.
    atlas.put("/app/home", RouteMeta.build(RouteType.ACTIVITY, KG_PictureActivity.class, "/app/home", "app", null, -1, -2147483648));
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, KG_HomeActivity.class, "/app/main", "app", null, -1, -2147483648));
    atlas.put("/app/match", RouteMeta.build(RouteType.ACTIVITY, KG_MatchActivity.class, "/app/match", "app", new HashMap<String, Integer>() {{put("image", 3); }}, -1, -2147483648));
    atlas.put("/app/onekey", RouteMeta.build(RouteType.ACTIVITY, KG_OnekeyActivity.class, "/app/onekey", "app", null, -1, -2147483648));
    atlas.put("/app/otherinfo", RouteMeta.build(RouteType.ACTIVITY, KG_OtherInfoActivity.class, "/app/otherinfo", "app", new HashMap<String, Integer>() {{put("entity", 9); }}, -1, -2147483648));
    atlas.put("/app/setting", RouteMeta.build(RouteType.ACTIVITY, KG_SettingActivity.class, "/app/setting", "app", null, -1, -2147483648));
    atlas.put("/app/switch", RouteMeta.build(RouteType.ACTIVITY, KG_SwitchActivity.class, "/app/switch", "app", new HashMap<String, Integer>() {{put("content", 8); }}, -1, -2147483648));
    // Callers must use this exact spelling, "uesrlist", because lookup is by the literal key
    // string.
    atlas.put("/app/uesrlist", RouteMeta.build(RouteType.ACTIVITY, KG_UserListActivity.class, "/app/uesrlist", "app", new HashMap<String, Integer>() {{put("num", 3); put("type", 3); }}, -1, -2147483648));
    atlas.put("/app/workdetail", RouteMeta.build(RouteType.ACTIVITY, KG_WorkDetailActivity.class, "/app/workdetail", "app", null, -1, -2147483648));
  }
}
