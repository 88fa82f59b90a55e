/*
 * View contract for loading the user list: it gets the parsed UserVo list or a failure message.
 */
package cn.britenor.mvp.getUserList;

import com.dasc.base_self_innovate.base_.BaseView;
import cn.britenor.entity.UserVo;

import java.util.List;

public interface GetUsetListView extends BaseView {
    void GetUserListSuccess(List<UserVo> list);

    void GetUserListFailed(String info);
}
