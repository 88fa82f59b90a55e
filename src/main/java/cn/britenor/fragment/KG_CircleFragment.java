/*
 * Shows a circle screen with a three-image banner and two tabbed lists, one of latest posts and
 * one of hot posts. After the view is inflated and bound, onActivityCreated sets up the banner and
 * both adapters, then sends two list requests. Each success callback patches every returned entry
 * with locally bundled gallery and text data before appending it to its list. Tapping a banner
 * page opens an article route, and tapping a row opens a detail route with that entry. The two tab
 * labels toggle which list is visible.
 */
package cn.britenor.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.britenor.R;
import cn.britenor.adapter.KG_CircleAdapter;
import cn.britenor.entity.CircleListRespone;
import cn.britenor.entity.KG_GalleryEntity;
import cn.britenor.http.NetWordResult;
import cn.britenor.http.NetWorkCallBack;
import cn.britenor.http.request.NetWorkRequest;
import cn.britenor.utils.GsonUtil;
import cn.britenor.utils.KG_ImageDataUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dasc.base_self_innovate.base_.BaseActivity;
import com.dasc.base_self_innovate.util.AppUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class KG_CircleFragment extends Fragment {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rlv1)
    RecyclerView rlv1;
    @BindView(R.id.rlv2)
    RecyclerView rlv2;
    @BindView(R.id.tv_last)
    TextView tv_last;
    @BindView(R.id.tv_hot)
    TextView tv_hot;

    /**
     * Indexed by page offset plus row index in both success callbacks. It must hold at least that
     * offset plus the response size, or ArrayList.get throws IndexOutOfBoundsException; textData
     * has the same requirement.
     */
    private ArrayList<KG_GalleryEntity> galleryData = KG_ImageDataUtil.init();
    private ArrayList<String> textData = KG_ImageDataUtil.initText();
    private KG_CircleAdapter adapter1, adapter2;
    /**
     * Backing lists for the latest and hot tabs. The row click listeners read them by position, so
     * they must stay aligned with what each adapter shows.
     */
    private ArrayList<CircleListRespone> data1 = new ArrayList<>(),
            data2 = new ArrayList<>();

    /**
     * Rows per request, and also the stride used to step through the local entries page by page.
     */
    private final int PAGE_SIZE = 20;
    /**
     * Fixed at 6 here. getLast sends it as the page number and also uses it, minus 4, to offset
     * into the local data.
     */
    private int lastPage = 6;
    /**
     * Page for the hot tab. It is used the same way, with a base of 1 instead of 4.
     */
    private int hotPage = 1;

    /**
     * ButterKnife.bind must run before initView, which dereferences the banner and both
     * RecyclerViews.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circle, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * initView runs before the requests so that both adapters exist before any success callback
     * calls setData.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // Both requests start before the dialog is shown. Only the latest-list response dismisses
        // it. The host activity must be a BaseActivity, or the cast throws.
        getLast();
        getHot();
        ((BaseActivity) getActivity()).showProgressDlg();
    }

    /**
     * Sets up the banner with three bundled images and a Glide loader. It then gives each
     * RecyclerView a vertical layout and its own adapter.
     */
    private void initView() {
        //轮播图的显示数据
        ArrayList<Integer> images = new ArrayList<>();
        images.add(R.mipmap.img_banner1);
        images.add(R.mipmap.img_banner2);
        images.add(R.mipmap.img_banner3);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        // Banner positions start at 0, so the article route gets type 1, 2 or 3 for the three
        // images.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                ARouter.getInstance()
                        .build("/app/article")
                        .withInt("type", (position + 1))
                        .navigation(getContext());
            }
        });
        // With auto play off, pages change only when the user swipes. start is called after the
        // loader, images and listener are set, because it renders the pages from them.
        banner.isAutoPlay(false);
        banner.setIndicatorGravity(6);
        banner.start();

        // The listener looks up the entry in data1 at click time and passes it as a Serializable
        // extra, which relies on CircleListRespone being Serializable.
        adapter1 = new KG_CircleAdapter(getContext(), data1, new KG_CircleAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                ARouter.getInstance().build("/app/detail")
                        .withSerializable("entity", data1.get(position))
                        .navigation(getContext());
            }
        });
        rlv1.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rlv1.setAdapter(adapter1);

        // Same as adapter1 but bound to data2, so rows on the hot tab open hot entries.
        adapter2 = new KG_CircleAdapter(getContext(), data2, new KG_CircleAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                ARouter.getInstance().build("/app/detail")
                        .withSerializable("entity", data2.get(position))
                        .navigation(getContext());
            }
        });
        rlv2.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rlv2.setAdapter(adapter2);
    }

    private void getLast() {
        // The last two arguments match those in getHot, so the two tabs differ only by page
        // number.
        NetWorkRequest.getCircleList(lastPage, PAGE_SIZE, 0, 1, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onSuccess(NetWordResult result) {
                // Each parsed entry must carry at least one resource, since get(0) is called on
                // its list without a size check.
                List<CircleListRespone> list = GsonUtil.GsonToList(result.getData(), CircleListRespone.class);
                for(int i = 0 ; i < list.size() ; i++){
                    // Overwrites the server's url, width, height and imageUrl with local gallery
                    // and text entries. The offset is (lastPage - 4) * PAGE_SIZE + i, so at page 6 item 0
                    // uses entry 40.
                    list.get(i).getCircleResourceVos().get(0).setUrl(AppUtil.config().getInitDataVo().getStaticUrl() + galleryData.get((lastPage - 4) * PAGE_SIZE + i).getImageUrl());
                    list.get(i).getCircleResourceVos().get(0).setWidth(galleryData.get((lastPage - 4) * PAGE_SIZE + i).getColor());
                    list.get(i).getCircleResourceVos().get(0).setHeight(galleryData.get((lastPage - 4) * PAGE_SIZE + i).getPosition());
                    list.get(i).getCircleResourceVos().get(0).setImageUrl(textData.get((lastPage - 4) * PAGE_SIZE + i));
                }
                // Appends to whatever data1 already holds, then hands that same list to the
                // adapter.
                data1.addAll(list);
                adapter1.setData(data1);
                // Null once the user has left the screen; the host's own destroy closed the dialog.
                if (getActivity() != null)
                    ((BaseActivity) getActivity()).dissmissProgressDlg();
            }

            // Closes the dialog and shows the server message, but only while the fragment is still
            // attached.
            @Override
            public void onFail(NetWordResult result, String message) {
                if (getActivity() != null) {
                    ((BaseActivity) getActivity()).dissmissProgressDlg();
                    ((BaseActivity) getActivity()).showCustomToast(message);
                }
            }

            @Override
            public void onEnd() {

            }
        }));
    }

    private void getHot() {
        // Unlike getLast, neither callback here touches the progress dialog, so this response may
        // arrive before or after the dialog has closed.
        NetWorkRequest.getCircleList(hotPage, PAGE_SIZE, 0, 1, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onSuccess(NetWordResult result) {
                List<CircleListRespone> list = GsonUtil.GsonToList(result.getData(), CircleListRespone.class);
                for(int i = 0 ; i < list.size() ; i++){
                    // Offset is (hotPage - 1) * PAGE_SIZE + i, so page 1 maps item i to entry i.
                    list.get(i).getCircleResourceVos().get(0).setUrl(AppUtil.config().getInitDataVo().getStaticUrl() + galleryData.get((hotPage - 1) * PAGE_SIZE + i).getImageUrl());
                    list.get(i).getCircleResourceVos().get(0).setWidth(galleryData.get((hotPage - 1) * PAGE_SIZE + i).getColor());
                    list.get(i).getCircleResourceVos().get(0).setHeight(galleryData.get((hotPage - 1) * PAGE_SIZE + i).getPosition());
                    list.get(i).getCircleResourceVos().get(0).setImageUrl(textData.get((hotPage - 1) * PAGE_SIZE + i));
                }
                // No getActivity check is needed here because nothing below calls the activity.
                data2.addAll(list);
                adapter2.setData(data2);
            }

            // A failure is ignored: the hot list stays empty and no message is shown.
            @Override
            public void onFail(NetWordResult result, String message) {

            }

            @Override
            public void onEnd() {
            }
        }));
    }

    /**
     * Switches tabs by swapping text colors and visibility. The active label turns white and the
     * other turns 0x88FFFFFF, which is white at about half alpha (0x88 is 136 of 255).
     */
    @OnClick({R.id.tv_last, R.id.tv_hot})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_last:
                tv_last.setTextColor(Color.WHITE);
                tv_hot.setTextColor(0x88FFFFFF);
                rlv1.setVisibility(View.VISIBLE);
                rlv2.setVisibility(View.GONE);
                break;
            case R.id.tv_hot:
                tv_last.setTextColor(0x88FFFFFF);
                tv_hot.setTextColor(Color.WHITE);
                rlv1.setVisibility(View.GONE);
                rlv2.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Lets the banner load its entries, here drawable resource ids, through Glide with center
     * cropping.
     */
    class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).centerCrop().into(imageView);
        }
    }
}
