/*
 * Builds a product detail screen as a fixed list of four rows whose position is also their view
 * type: product info with a swipeable media pager, comments, an introduction list, and a grid of
 * more goods. Data arrives through the constructors and setters, and each setter calls
 * notifyDataSetChanged so every row rebinds from the current fields. The is_score flag switches
 * prices to points and the grid to the points adapter, while TYPE "2" swaps the spec button for an
 * inline video and TYPE "1" changes which id a grid tap reports. Nested RecyclerViews are rewired
 * on each bind, so listeners are cleared and decoration counts checked before adding more.
 */
package com.norrira.hongbei.ui.adapter;

import android.media.MediaPlayer;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.base.BaseViewHolder;
import com.norrira.hongbei.bean.NewGoodsInfo;
import com.norrira.hongbei.bean.response.CommentListResponse;
import com.norrira.hongbei.bean.response.GoodDetailResponse;
import com.norrira.hongbei.ui.adapter.listener.OnChooseSpecParamClickListener;
import com.norrira.hongbei.ui.adapter.listener.OnImageClickListener;
import com.norrira.hongbei.ui.adapter.listener.OnStringListener2;
import com.norrira.hongbei.ui.adapter.listener.OnStringListener3;
import com.norrira.hongbei.ui.widget.EndlessRecyclerOnScrollListener;
import com.norrira.hongbei.ui.widget.LineItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 商品详情页面
 */
public class GoodDetailAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * 商品详情信息
     */
    public static final int TYPE_GOOD_INFO = 0;
    /**
     * 商品评论信息
     */
    public static final int TYPE_GOOD_COMMENT = 1;
    /**
     * 商品介绍
     */
    public static final int TYPE_GOOD_INTRODUCE = 2;
    /**
     * 全部商品
     */
    public static final int TYPE_ALL_GOOD = 3;


    /**
     * 好评列表
     */
    private CommentListResponse CommentListResponse = new CommentListResponse();
    /**
     * 商品详情
     */
    private GoodDetailResponse goodDetailInfo;
    /**
     * 点击选择规格参数
     */
    private OnChooseSpecParamClickListener onChooseSpecParamClickListener;
    /**
     * 点击查看商品大图
     */
    private OnImageClickListener onImageClickListener;

    /**
     * Handed on to each IntroduceAdapter created when the introduction row binds.
     */
    private OnStringListener3  onStringListener3;
    private String good_id = "";
    /**
     * Receives grid taps, load-more requests, the "more" button and the view-all-comments tap; it
     * is assigned only by setAllGoods or setAllGoodsScore.
     */
    private  OnStringListener2 onStringListener;
    /**
     * Both child adapters below are built on this empty list; the setters swap in the caller's
     * list, and grid taps index into whichever list this field holds at that moment.
     */
    private List<NewGoodsInfo> allGoodsList = new ArrayList<>();
    private AllGoodAdapter allGoodAdapter = new AllGoodAdapter(allGoodsList);
    private ScoreGoodAdapter100 scoreGoodAdapter = new ScoreGoodAdapter100(allGoodsList);
    /**
     * Points mode shows the integral value instead of a price and binds the grid through
     * scoreGoodAdapter instead of allGoodAdapter.
     */
    private boolean is_score = false;
    /**
     * Compared with "1" and "2" below; the empty default left by the first constructor matches
     * neither.
     */
    private String TYPE = "";

    /**
     * Regular goods: is_score stays false and TYPE stays empty, so there is no inline video, and
     * grid taps report getId.
     */
    public GoodDetailAdapter(GoodDetailResponse goodDetailInfo,OnStringListener3  onStringListener3) {
        this.goodDetailInfo = goodDetailInfo;
        this.onStringListener3=onStringListener3;
    }
    /**
     * Points-capable form: is_score and TYPE decide the price text, the grid adapter, the inline
     * video and which id a grid tap reports.
     */
    public GoodDetailAdapter(GoodDetailResponse goodDetailInfo, boolean is_score,String TYPE,OnStringListener3  onStringListener3) {
        this.goodDetailInfo = goodDetailInfo;
        this.is_score = is_score;
        this.TYPE = TYPE;
        this.onStringListener3=onStringListener3;
    }

    //设置全部商品类目信息
    public void setAllGoods(List<NewGoodsInfo> list, OnStringListener2 onStringListener) {
        // Stores the list and listener, hands the list to the regular grid adapter and rebinds all
        // four rows; that adapter's contents appear only when is_score is false.
        this.allGoodsList = list;
        this.onStringListener = onStringListener;
        allGoodAdapter.setList(allGoodsList);
        notifyDataSetChanged();
    }

    //设置全部商品类目信息
    public void setAllGoodsScore(List<NewGoodsInfo> list, OnStringListener2 onStringListener) {
        // Same as setAllGoods, but feeds scoreGoodAdapter, which the grid row uses when is_score
        // is true.
        this.allGoodsList = list;
        this.onStringListener = onStringListener;
        scoreGoodAdapter.setList(allGoodsList);
        notifyDataSetChanged();
    }

    /**
     * Any view type other than 0, 1 or 2 inflates the all-goods layout; since getItemViewType
     * returns the position, only position 3 reaches it.
     */
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_GOOD_INFO) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_good_info, parent, false);
        } else if (viewType == TYPE_GOOD_INTRODUCE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_good_introduce, parent, false);
        } else if (viewType == TYPE_GOOD_COMMENT) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_good_comments, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_goods, parent, false);
        }
        return new BaseViewHolder(parent.getContext(), view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Until detail data exists nothing is bound and rows keep their inflated layouts;
        // setGoodDetailInfo later triggers a full rebind.
        if (goodDetailInfo == null) {
            return;
        }
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_GOOD_INFO:
                onBindGoodInfoHolder(holder);
                break;
            case TYPE_GOOD_COMMENT:
                onBindGoodCommentHolder(holder);
                break;
            case TYPE_GOOD_INTRODUCE:
                onBindGoodIntroduceHolder(holder);
                break;
            case TYPE_ALL_GOOD:
                if (is_score) {
                    onBindAllGoodHolderScore(holder);
                } else {
                    onBindAllGoodHolder(holder);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each of the four positions is its own view type, so position 0 is info, 1 comments, 2
        // introduction and 3 all goods; reordering rows means changing the constants.
        return position;
    }

    @Override
    public int getItemCount() {
        // The page always has exactly four rows, whatever the data holds.
        return 4;
    }

    /**
     * Regular grid: three columns, a tap reports the tapped item's getId, and scrolling to the end
     * asks the listener for more.
     */
    private void onBindAllGoodHolder(BaseViewHolder holder) {

        holder.setClickListener(R.id.btn_more, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onStringListener.onClickMore();
            }
        });

        RecyclerView rvAllGood = holder.getView(R.id.rv_all_goods);
        rvAllGood.setLayoutManager(new GridLayoutManager(holder.getContext(), 3));
        // The tapped position comes from allGoodAdapter, which was given the list stored in
        // allGoodsList, so the id is read from the same list the grid shows.
        allGoodAdapter.setItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                onStringListener.onStringClick2(allGoodsList.get(position).getId());
            }
        });
        // Each rebind adds a new scroll listener, so older ones are removed first to keep
        // loadingmore from firing several times for one scroll.
        rvAllGood.clearOnScrollListeners();
        rvAllGood.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                onStringListener.loadingmore();
            }
        });
        // Decorations are added once only; without the count check each rebind would stack another
        // 10f gap.
        if (rvAllGood.getItemDecorationCount() == 0) {
            rvAllGood.addItemDecoration(new LineItemDecoration(holder.getContext(), 0, 10f));
        }
        rvAllGood.setAdapter(allGoodAdapter);

    }

    /**
     * Points grid: same wiring as the regular grid but through scoreGoodAdapter, and a tap reports
     * getGoods_id when TYPE is "1" and getId otherwise.
     */
    private void onBindAllGoodHolderScore(BaseViewHolder holder) {

        holder.setClickListener(R.id.btn_more, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onStringListener.onClickMore();
            }
        });

        RecyclerView rvAllGood = holder.getView(R.id.rv_all_goods);
        rvAllGood.setLayoutManager(new GridLayoutManager(holder.getContext(), 3));
        scoreGoodAdapter.setItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                if (TYPE.equals("1")) {
                    onStringListener.onStringClick2(allGoodsList.get(position).getGoods_id());
                } else {
                    onStringListener.onStringClick2(allGoodsList.get(position).getId());
                }

            }
        });
        rvAllGood.clearOnScrollListeners();
        rvAllGood.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                onStringListener.loadingmore();
            }
        });
        if (rvAllGood.getItemDecorationCount() == 0) {
            rvAllGood.addItemDecoration(new LineItemDecoration(holder.getContext(), 0, 10f));
        }
        rvAllGood.setAdapter(scoreGoodAdapter);

    }

    /**
     * Fills the info row: name, views and sales, price or points, the spec button or inline video,
     * and finally the media pager.
     */
    private void onBindGoodInfoHolder(BaseViewHolder holder) {
        if (is_score) {
            holder.setText(R.id.tv_good_name, goodDetailInfo.getName());
        } else {
            holder.setText(R.id.tv_good_name, goodDetailInfo.getName());
        }


        // For example, 120 views and 8 sales give "浏览量：120  销量: 8". The spec listener is
        // null-checked because it is set through a separate setter.
        holder.setText(R.id.tv_sale_volumes, "浏览量：" + goodDetailInfo.getBrowse() + "  销量: " + goodDetailInfo.getSales())
                .setClickListener(R.id.btn_spec_param, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onChooseSpecParamClickListener != null) {
                            onChooseSpecParamClickListener.onChooseSpecParamClick();
                        }
                    }
                });

        // Points mode formats the integral as "%s积分", e.g. "50积分"; otherwise the price gets a yen
        // prefix, e.g. "¥ 12.5".
        if (is_score) {
            holder.setText(R.id.tv_good_price, String.format("%s积分", goodDetailInfo.getIntegral()));
        } else {
            holder.setText(R.id.tv_good_price, String.format("¥ %s", goodDetailInfo.getPrice()));
        }

        // Points goods of TYPE "2" hide the spec button, and only when is_buy is "1" is the video
        // area shown with its HTML description and the player wired up.
        if (is_score && TYPE.equals("2")) {
            holder.setVisibility(R.id.btn_spec_param, View.GONE);
            if (goodDetailInfo.getIs_buy().equals("1")) {
                holder.setVisibility(R.id.line_video, View.VISIBLE);
                VideoView videoView = holder.getView(R.id.video_view);
                ImageView btnPlay = holder.getView(R.id.btn_play);
                holder.setText(R.id.video_txt, Html.fromHtml(goodDetailInfo.getContent()));
                // The play button reappears when playback ends or when the user taps the playing
                // video to pause it.
                videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        btnPlay.setVisibility(View.VISIBLE);
                    }
                });
                videoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (videoView.isPlaying()) {
                            videoView.pause();
                            btnPlay.setVisibility(View.VISIBLE);
                        }
                    }
                });
                btnPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no video path a tap does nothing; otherwise playback starts and the
                        // button hides.
                        if (TextUtils.isEmpty(goodDetailInfo.getVideo())) {
                            return;
                        }
                        videoView.start();
                        btnPlay.setVisibility(View.INVISIBLE);
                    }
                });
                // Returning false leaves playback errors to VideoView's own handling.
                videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        return false;
                    }
                });
                videoView.setVideoPath(goodDetailInfo.getVideo());

            }


        } else {
            // Every other case shows the spec button and hides the inline video area.
            holder.setVisibility(R.id.btn_spec_param, View.VISIBLE);
            holder.setVisibility(R.id.line_video, View.GONE);
        }
        // Builds one comma-joined list: the video first when present and TYPE is not "2", then
        // each banner path. Video "v.mp4" with banners "a.jpg" and "b.jpg" gives
        // "v.mp4,a.jpg,b.jpg", three pages, an index of "1/3" and is_video true, so page 0 plays
        // the video.
        String path = "";
        boolean is_video=false;
        if (!TextUtils.isEmpty(goodDetailInfo.getVideo())&&!TYPE.equals("2") ) {
            path = goodDetailInfo.getVideo() + ",";
            is_video=true;
        }
        for (int i = 0; i < goodDetailInfo.getBannerList().size(); i++) {
            path = path + goodDetailInfo.getBannerList().get(i).getPath() + ",";
        }
        // Drops the trailing comma left by the last append.
        if (path.endsWith(",")) {
            path = path.substring(0, path.length() - 1);
        }
        // With no video and no banners the pager is left untouched.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        String[] split = path.split(",");
        ArrayList<String> imageList = new ArrayList<>(Arrays.asList(split));
        holder.setText(R.id.tv_index, "1/" + imageList.size());
        RecyclerView rvImages = holder.getView(R.id.rv_good_images);
        rvImages.setLayoutManager(new LinearLayoutManager(holder.getContext(), RecyclerView.HORIZONTAL, false));
        rvImages.clearOnScrollListeners();
        // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has a fling
        // listener, and a rebind still carries the one attached last time, so it is cleared first.
        rvImages.setOnFlingListener(null);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(rvImages);
        rvImages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once scrolling settles, the index shows the first fully visible page plus one,
                // so position 1 becomes "2/3"; NO_POSITION, when no page is fully visible, is
                // ignored.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager == null) {
                        return;
                    }
                    int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    holder.setText(R.id.tv_index, (position + 1) + "/" + imageList.size());
                }
            }
        });
        GoodImageAdapter goodImageAdapter = new GoodImageAdapter(imageList, is_video);
        // Taps pass the page position and the whole list, video entry included, to the image
        // listener.
        goodImageAdapter.setItemClickListener((itemView, position) -> {
            if (onImageClickListener != null) {
                onImageClickListener.onImageClick(position, imageList);
            }
        });
        rvImages.setAdapter(goodImageAdapter);
    }

    /**
     * Keeps link navigation inside the same WebView and, after each page finishes loading, shrinks
     * its images to fit.
     */
    private class MyWebViewClient extends WebViewClient{
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            imgReset(view);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Injects script that caps every img at 100% width with auto height, so wide images scale down
     * without distortion.
     */
    private void imgReset(WebView webView) {
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++) " +
                "{" +
                "var img = objs[i];  " +
                "img.style.maxWidth = '100%';img.style.height='auto';" +
                "}" +
                "})()");
    }
    /**
     * Builds a fresh vertical IntroduceAdapter from the detail content on each bind and passes it
     * the string listener.
     */
    private void onBindGoodIntroduceHolder(BaseViewHolder holder) {
    RecyclerView rvIntroduce = holder.getView(R.id.rv_introduce);
    IntroduceAdapter introduceAdapter = new IntroduceAdapter(goodDetailInfo.getDetails_content());
    introduceAdapter.setOnStringListener3(onStringListener3);
    rvIntroduce.setLayoutManager(new LinearLayoutManager(holder.getContext(),RecyclerView.VERTICAL,false));

    rvIntroduce.setAdapter(introduceAdapter);
    }

    /**
     * Fills the comments row from CommentListResponse, which starts as an empty instance so this
     * row can bind before setCommentInfo is called.
     */
    private void onBindGoodCommentHolder(BaseViewHolder holder) {
        //商品评论
        if (CommentListResponse.getPage() != null && !TextUtils.isEmpty(CommentListResponse.getPage().getCount() + "")) {
            // The heading is set only when paging data is present; a count of 12 gives "商品评价
            // （12）".
            holder.setText(R.id.tv_comment_count, "商品评价 （" + CommentListResponse.getPage().getCount() + "）");
        }

        RecyclerView rvComments = holder.getView(R.id.rv_comments);
        rvComments.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        if (rvComments.getItemDecorationCount() == 0) {
            rvComments.addItemDecoration(new LineItemDecoration(holder.getContext(), 0, 10f));
        }
        // The view-all tap goes to onStringListener, which only the all-goods setters assign.
        holder.setClickListener(R.id.btn_view_all, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onStringListener.toCommentActivity();
            }
        });

        // A new CommentAdapter is built on each bind from the current comment list.
        CommentAdapter commentAdapter = new CommentAdapter(CommentListResponse.getList());
        rvComments.setAdapter(commentAdapter);

    }

    /**
     * Replacing the detail data rebinds all four rows, which also rebuilds the media pager.
     */
    public void setGoodDetailInfo(GoodDetailResponse goodDetailInfo) {
        this.goodDetailInfo = goodDetailInfo;
        notifyDataSetChanged();
    }

    /**
     * Replacing comment data rebinds every row, not just the comments.
     */
    public void setCommentInfo(CommentListResponse CommentListResponse) {
        this.CommentListResponse = CommentListResponse;
        notifyDataSetChanged();
    }

    public void setOnChooseSpecParamClickListener(OnChooseSpecParamClickListener onChooseSpecParamClickListener) {
        this.onChooseSpecParamClickListener = onChooseSpecParamClickListener;
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }
}
