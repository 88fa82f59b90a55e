/*
 * Collects the route path strings for the app's screens as compile-time constants, all under the
 * /app/ prefix, so each route is spelled in one place.
 */
package cn.britenor.base;

public class KG_RouterTool {
    //首页
    public static final String ACTIVITY_HOME = "/app/home";
    //聊天
    public static final String ACTIVITY_CHAT = "/app/chat";
    //edit
    public static final String ACTIVITY_EDIT_INFO = "/app/editinfo";
    /**
     * String constants like these are inlined into the classes that use them, so changing a value
     * means recompiling every caller.
     */
    public static final String ACTIVITY_ARTICLE = "/app/article";
    public static final String ACTIVITY_MATCH = "/app/match";
    public static final String ACTIVITY_ONEKEY = "/app/onekey";
    public static final String ACTIVITY_OTHER_INFO = "/app/otherinfo";
    public static final String ACTIVITY_DETAIL = "/app/detail";
    public static final String ACTIVITY_SWITCH = "/app/switch";
    public static final String ACTIVITY_AGREEMENT = "/app/agreement";
    public static final String ACTIVITY_SETTING = "/app/setting";
    public static final String ACTIVITY_FEEDBACK = "/app/feedback";
    public static final String ACTIVITY_USER_LIST = "/app/uesrlist";
    public static final String ACTIVITY_EDIT_IMAGE = "/app/editimage";
    public static final String ACTIVITY_WORK_DETAIL = "/app/workdetail";
}
