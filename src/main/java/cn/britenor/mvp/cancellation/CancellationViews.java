/*
 * View contract told when the account cancellation request succeeds.
 */
package cn.britenor.mvp.cancellation;

import com.dasc.base_self_innovate.base_.BaseView;

public interface CancellationViews extends BaseView {
    void onCancellation();
}
