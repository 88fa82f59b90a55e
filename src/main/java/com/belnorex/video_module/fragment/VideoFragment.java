/*
 * Loads video entries in pages of ten from a random page and shows them in a two-column grid that
 * loads more entries when the user scrolls. onCreateView builds the presenter and sends the first
 * request. The GetVideoView callbacks receive the results. The first response is added to
 * videoListData and the adapter is rebuilt over it. Each later load-more response is appended
 * through the adapter. onResume also rebuilds the adapter, and a tap on an item opens
 * VideoActivity with that item's video URL.
 */
package com.belnorex.video_module.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dasc.base_self_innovate.util.LogUtil;
import com.dasc.base_self_innovate.util.SpacesItemDecoration;
import com.dasc.base_self_innovate.util.ToastCommon;
import com.belnorex.video_module.R;
import com.belnorex.video_module.activity.VideoActivity;
import com.belnorex.video_module.adapter.VideoAdapter;
import com.belnorex.video_module.mvp.video.GetVideoPresenter;
import com.belnorex.video_module.mvp.video.GetVideoView;
import com.belnorex.video_module.vo.VideoListResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class VideoFragment extends Fragment implements GetVideoView {

  private View view;
  /**
   * The list that every adapter built in initVideoRCV reads from; only the first response is added
   * here directly.
   */
  private List<VideoListResponse> videoListData = new ArrayList<>();
  private VideoAdapter videoAdapter;
  private GetVideoPresenter getVideoPresenter;
  private RecyclerView videoRcv;
  /**
   * Overwritten with a new random value on every request, so it does not count up across loads.
   */
  private int page = 1;
  /**
   * Stays false until the first load-more request and is never reset, so from then on every
   * response is appended instead of rebuilding the adapter.
   */
  private boolean isRefresh = false;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    view = inflater.inflate(R.layout.fragment_video, container, false);
    initView();
    return view;
  }

  protected void initView() {
    // The presenter must exist before init() runs, because init() sends the first request through
    // it.
    getVideoPresenter = new GetVideoPresenter(this);
    videoRcv = view.findViewById(R.id.videoRCV);
    init();
  }

  private void init() {
    getVideoList();
  }

  private void getVideoList() {
    // 随机产生1~9
    page = new Random().nextInt(9) + 1;
    // The first request uses page 1–9. A load-more request pre-increments, giving 2–10; for
    // example, a draw of 4 requests page 5. Each request asks for 10 items.
    getVideoPresenter.getVideo(10, isRefresh ? (++page) : page);
  }

  @Override
  public void onResume() {
    super.onResume();
    initVideoRCV();
  }

  /**
   * Runs on every onResume and again after the first page arrives. Each run builds a new adapter
   * over videoListData and reattaches the listeners; the spacing is added once.
   */
  private void initVideoRCV() {
    LogUtil.e("initVideoRCV");
    if (videoListData == null) {
      return;
    }

    videoAdapter = new VideoAdapter(R.layout.bb_recyclerview_video_item, videoListData);
    videoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override
      public void onLoadMoreRequested() {
        // Set before the request so getVideoSuccess appends the response rather than rebuilding
        // the list.
        isRefresh = true;
        getVideoList();
      }
    }, videoRcv);
    videoRcv.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false));
    videoRcv.setAdapter(videoAdapter);
    // The list keeps its decoration across runs; a second one would widen the gaps.
    if (videoRcv.getItemDecorationCount() == 0) {
      videoRcv.addItemDecoration(new SpacesItemDecoration(10, 10));
    }
    videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's own data, which includes pages appended by addData.
        VideoActivity
            .jump(getContext(), videoAdapter.getData().get(position).getVideoVo().getVideoUrl());
      }
    });
  }

  @Override
  public void onBegin() {

  }

  @Override
  public void onFinish() {

  }

  @Override
  public void onMessageShow(String msg) {

  }

  @Override
  public void getVideoSuccess(List<VideoListResponse> datas) {
    LogUtil.e("getVideoSuccess");
    // A null result ends load-more, so the footer stops asking for more.
    if (datas == null) {
      ToastCommon.showMyToast(getContext(), "数据解析错误");
      videoAdapter.loadMoreEnd();
      return;
    }
    if (!isRefresh) {
      // First load: the data goes into the shared list, and a fresh adapter is built so the grid
      // shows it.
      videoListData.addAll(datas);
      initVideoRCV();
    } else {
      // An empty page during load-more means nothing more to add, so loading is ended instead of
      // completed.
      if (datas.size() == 0) {
        Toast.makeText(getContext(), "没有更多了", Toast.LENGTH_SHORT).show();
        videoAdapter.loadMoreEnd();
      } else {
        videoAdapter.addData(datas);
        videoAdapter.loadMoreComplete();
      }
    }

  }

  @Override
  public void getVideoFailed(String message) {
    ToastCommon.showMyToast(getContext(), message);
    // The adapter is told the load failed, so its load-more state does not stay pending.
    videoAdapter.loadMoreFail();
  }
}
