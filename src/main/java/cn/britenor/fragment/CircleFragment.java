/*
 * Shows one paged feed of circle posts for a circleType, with pull-to-refresh, load-more paging of
 * 20 items, like toggling, single-image preview and reporting of the poster. onActivityCreated
 * reads the type from the arguments, builds the presenters, the refresh layout and the list, then
 * requests the first page. Presenter callbacks then either update the adapter or show toasts.
 * selectedPosition holds the row last tapped or liked, so like results and LaudEvent broadcasts
 * can patch that row in place. EventBus registration follows the view's lifecycle.
 */
package cn.britenor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.britenor.R;
import cn.britenor.adapter.KG_CircleAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import cn.britenor.http.NetWordResult;
import cn.britenor.entity.CircleListRespone;
import cn.britenor.entity.CircleResourceVo;
import cn.britenor.entity.CircleVo;
import com.dasc.base_self_innovate.model.SelectModel;
import cn.britenor.entity.UserVo;
import com.dasc.base_self_innovate.util.SpacesItemDecoration;
import com.yy.chat.dialog.GG_ReportDialog;

import app.module.core.event.LaudEvent;
import app.module.core.mvp.circle.CircleListPresenter;
import app.module.core.mvp.circle.CircleListView;
import app.module.core.mvp.laud.LaudPresenter;
import app.module.core.mvp.laud.LaudView;
import app.module.core.mvp.report.ReportPresenter;
import app.module.core.mvp.report.ReportView;
import cn.britenor.utils.ScreenUtil;
import app.module.core.util.PageState;
import com.dasc.base_self_innovate.util.ToastCommon;
import com.dasc.base_self_innovate.util.AppUtil;

import b.a.a.a_2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class CircleFragment extends Fragment implements CircleListView, LaudView, ReportView,
        OnItemClickListener, OnItemChildClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {

    public KG_CircleAdapter adapter;

    @BindView(R.id.refresh_layout)
    public BGARefreshLayout refreshLayout;
    @BindView(R.id.rcv_circle)
    public RecyclerView rcv_circle;

    public CircleListPresenter listPresenter;

    public PageState pageState;
    public int selectedPosition = -1;
    public LaudPresenter laudPresenter;
    public ReportPresenter reportPresenter;
    public int circleType;

    public CircleFragment() {
    }

    public CircleFragment(int circleType) {
        this.circleType = circleType;
        // Kept in the arguments too, so a fragment the system recreates asks for the same type.
        Bundle arguments = new Bundle();
        arguments.putInt("circleType", circleType);
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circle_page, container, false);
        ButterKnife.bind(this, view);
        // EventBus throws when the same subscriber is registered twice, so the check lets a
        // re-created view register safely.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so no events are delivered once this
        // fragment's views are gone.
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Read back from the arguments instead of trusting the field. A fragment the system
        // recreates goes through the empty constructor, so the field would otherwise stay 0.
        circleType = requireArguments().getInt("circleType");
        // pageState and the presenters must exist before loadCircleList runs. The list and refresh
        // layout must also be ready before the first response touches them.
        initPresenters();
        initRefreshLayout();
        initRecyclerView();
        loadCircleList();
    }

    public final void initRecyclerView() {
        adapter = new KG_CircleAdapter(R.layout.item_circle);
        rcv_circle.setLayoutManager(new LinearLayoutManager(getContext()));
        rcv_circle.addItemDecoration(new SpacesItemDecoration(0, ScreenUtil.dip2px(getContext(), 10.0F)));
        rcv_circle.setAdapter(adapter);
        ((DefaultItemAnimator)rcv_circle.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadCircleList();
            }
        });
        // Load-more requests the page currently held in pageState. End-click is disabled, so
        // tapping the final footer starts no new request.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreEndClick(false);

        // Only taps on these child ids reach onItemChildClick; taps elsewhere on a row go to
        // onItemClick.
        adapter.addChildClickViewIds(R.id.tv_show,R.id.iv_image,R.id.iv_report);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    public final void initRefreshLayout() {
        refreshLayout.setDelegate(this);
        // Paging is handled by the adapter's load-more module. So the refresh layout's own
        // loading-more view is hidden, and onBGARefreshLayoutBeginLoadingMore returns false.
        refreshLayout.setIsShowLoadingMoreView(false);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getContext(), false);
        refreshViewHolder.setPullDownRefreshText("下拉刷新");
        refreshViewHolder.setRefreshingText("加载中...");
        refreshViewHolder.setReleaseRefreshText("松开加载");
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
    }

    public final void initPresenters() {
        pageState = new PageState();
        listPresenter = new CircleListPresenter(this);
        laudPresenter = new LaudPresenter(this);
        reportPresenter = new ReportPresenter(this);

    }

    public final void loadCircleList() {
        // The page size of 20 is the same number onCircleListLoaded checks to detect the last
        // page.
        listPresenter.getCircleList(pageState.getPage(), 20,0, 1,circleType);
    }

    @Override
    public void onCircleListLoaded(List<CircleListRespone> circleListResponeList) {

        refreshLayout.endRefreshing();
        // A refresh replaces the whole list; any other load appends. For example, after reset, the
        // first page's results replace everything, and a later page of 12 items is added below
        // them.
        if (pageState.isRefresh()) {
            adapter.setNewData(circleListResponeList);
        } else {
            adapter.addData(circleListResponeList);
        }
        // Load-more ends only on a non-refresh page with fewer than 20 items. So a refresh that
        // returns 5 items still leaves load-more open, while a later page of 12 closes it.
        if (!pageState.isRefresh() && circleListResponeList.size() < 20) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        // pageState advances only here, on success, so after an error the next load asks for the
        // same page again.
        pageState.pageLoaded();
    }

    @Override
    public void onCircleListError(NetWordResult result, String msg) {
        refreshLayout.endRefreshing();
        // Clears the loading footer so paging can be retried; pageState is left as it was.
        adapter.getLoadMoreModule().loadMoreComplete();
        ToastCommon.showMyToast(getContext(),msg);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Remembered so that refreshCircle can patch this row when a LaudEvent for this circleType
        // arrives.
        selectedPosition = position;
        ARouter.getInstance().build("/app/detail")
                .withSerializable("entity",this.adapter.getData().get(position))
                .navigation();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

        switch (view.getId()){
            case R.id.tv_show:
                selectedPosition = position;
                CircleVo circleVo = this.adapter.getData().get(position).getCircleVo();
                // Sends action 2 when the post is already liked and 1 otherwise. The local flag
                // and count change only in onLaudSuccess.
                laudPresenter.laud(circleVo.getId(),circleVo.isHasLaud() ? 2 : 1,1);
                break;
            case R.id.iv_image:
                previewImages(this.adapter.getData().get(position).getCircleResourceVos());
                break;
            case R.id.iv_report:
                showReportDialog(this.adapter.getData().get(position));
                break;
        }
    }

    public final void showReportDialog(CircleListRespone circleListRespone){

        GG_ReportDialog reportDialog = new GG_ReportDialog(getActivity(), new GG_ReportDialog.OnSubmitListener() {
            @Override
            public void onSubmit(SelectModel selectModel) {
                CircleListRespone item = circleListRespone;
                if (item == null || item.getUserVo() == null)
                    return;
                // Stops users from reporting their own post: they get a toast instead, and no
                // report request is sent.
                if (circleListRespone.getUserVo().getUserId() == AppUtil.getLoginResponse().getUserVo().getUserId()){
                    ToastCommon.showMyToast(getContext(),"不能举报自己哦");
                    return;
                }
                UserVo userVo = circleListRespone.getUserVo();
                reportPresenter.report(userVo.getUserId(),selectModel.getPos(),selectModel.getDetail());
            }
        });

        reportDialog.show();
    }

    @Override
    public void onReportError(NetWordResult result, String error) {
        ToastCommon.showMyToast(getContext(),error);
    }

    @Override
    public void onReportSuccess() {

        ToastCommon.showMyToast(getContext(),"举报成功，我们将跟进处理");
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        pageState.reset();
        loadCircleList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // false tells the refresh layout not to run its own load-more.
        return false;
    }

    @Override
    public void onLaudSuccess() {
        // -1 means no row has been tapped or liked yet.
        if (selectedPosition == -1)
            return;

        boolean hasLaud = adapter.getData().get(selectedPosition).getCircleVo().isHasLaud();
        long count = adapter.getData().get(selectedPosition).getCircleVo().getLikes();

        adapter.getData().get(selectedPosition).getCircleVo().setHasLaud(!hasLaud);
      // Flips the like flag and adjusts the count to match. A post liked with 10 likes becomes
      // unliked with 9; an unliked post with 10 becomes liked with 11.
      adapter.getData().get(selectedPosition).getCircleVo().setLikes(hasLaud ? count - 1 : count + 1);
        adapter.notifyItemChanged(selectedPosition);
    }

    @Override
    public void onLaudError(NetWordResult result, String error) {
        ToastCommon.showMyToast(getContext(),error);
    }

    /**
     * Only the first resource's URL is handed to the preview, at index 0, even when the post has
     * several resources.
     */
    public final void previewImages(List<CircleResourceVo> resourceVoList) {
        if (resourceVoList == null || resourceVoList.size() <= 0)
            return;
        List<String> data = new ArrayList<>();
        data.add(resourceVoList.get(0).getUrl());
        if (data.size() <= 0)
            return;
        a_2 preview = a_2.C();
        preview.a(getContext());
        preview.b(0);
        preview.a(data);
        preview.a(true);
        preview.c(0);
        preview.B();
    }

    @Subscribe
    public void refreshCircle(LaudEvent laudEvent){

        // Events for a different circleType, or events without a post, are ignored, so only the
        // matching feed is updated.
        if (laudEvent.getCircleType() != circleType || laudEvent.getCircleListRespone() == null)
            return;


        // The row to patch is the one remembered from the last tap, not a match on post id. Its
        // like flag and count are copied from the event's post.
        if (selectedPosition < 0)
            return;

        adapter.getData().get(selectedPosition).getCircleVo().setHasLaud(laudEvent.getCircleListRespone().getCircleVo().isHasLaud());
        adapter.getData().get(selectedPosition).getCircleVo().setLikes(laudEvent.getCircleListRespone().getCircleVo().getLikes());
        adapter.notifyItemChanged(selectedPosition);
    }

}
