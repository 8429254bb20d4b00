/*
 * Handles the shopping cart screen: loading the cart, totalling and checking out the selected
 * items, and deleting them. countPrice and the public settlementGood build their results in an
 * RxJava chain on the io scheduler and deliver them on the Android main thread. Checkout turns
 * each selected item into its own order entry and then into a goods string for the confirm screen.
 * Removal sends one request per selected item and tracks them in the shared removePending and
 * removeFailed fields, so a new removal resets the counts of one still running.
 */
package com.norrira.hongbei.mvp.presenter.fragment;

import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.TrolleyInfo;
import com.norrira.hongbei.bean.TrolleyOrderInfo;
import com.norrira.hongbei.bean.response.CreateOrderResponse;
import com.norrira.hongbei.bean.response.CreateTrolleyOrderResponse;
import com.norrira.hongbei.bean.response.TrolleyGoodsResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.fragment.TrolleyView;
import com.norrira.hongbei.utils.MathUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TrolleyPresenter extends BasePresenter<TrolleyView> {

    /**
     * Number of requests in the current removal that have not yet answered; each onNext or onError
     * decrements it.
     */
    private int removePending;
    /**
     * Set when any request of the current removal fails, which keeps the final onComplete from
     * reaching the view.
     */
    private boolean removeFailed;

    public void init(){
        getTrolleyGoods();
    }

    /**
     * 获取购物车商品
     */
    public void getTrolleyGoods(){
        HttpModel.getTrolleyGoods(new Observer<BaseResponse<TrolleyGoodsResponse>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(@NonNull BaseResponse<TrolleyGoodsResponse> value) {
                TrolleyGoodsResponse data = value.responseData;
                // A null payload is reported as an error, while a non-null payload's list is
                // passed on as it is.
                if(data != null){
                    getView().onTrolleyGoodsSuccess(data.getList());
                }else{
                    getView().onError("获取购物车商品信息有误");
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                getView().onComplete();
            }
        });
    }

    /**
     * 结算
     */
    public void settlementGood(List<TrolleyInfo> list){
        // A null or empty list returns silently, with no toast or error.
        if(list == null || list.size() == 0) return;
        Observable.create(new ObservableOnSubscribe<ArrayList<TrolleyOrderInfo>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<ArrayList<TrolleyOrderInfo>> emitter) throws Exception {
                ArrayList<TrolleyOrderInfo> orderList = new ArrayList<>();
                TrolleyOrderInfo orderInfo;
                // Each cart entry becomes its own order entry, with the entry's id as seller id
                // and at most one item, so two selected items give two entries.
                for(TrolleyInfo info : list){
                    orderInfo = new TrolleyOrderInfo();
                    // The buyer id is read from the user_token preference on the io thread.
                    orderInfo.setBuyerId(BaseApplication.getInstance().getUserSp().getString("user_token"));
                    orderInfo.setSellerId(info.getId());
                    ArrayList<TrolleyInfo> cartList = new ArrayList<>();
                    double amount = 0;
                    if(info.isSelect()){
                        // amount starts at 0 and gets at most one addition, so payable, order and
                        // payment amounts all equal that item's unit price, e.g. "12.5", without
                        // the quantity.
                        amount = MathUtil.decimalAdd(amount, Double.valueOf(info.getGoods_norm_price()));
                        cartList.add(info);
                    }
                    orderInfo.setMyCartList(cartList);
                    orderInfo.setAmountPayable(String.valueOf(amount));
                    orderInfo.setOrderMoney(String.valueOf(amount));
                    orderInfo.setPaymentAmount(String.valueOf(amount));
                    // Unselected entries end up with an empty cart list and are left out.
                    if(orderInfo.getMyCartList().size() != 0){
                        orderList.add(orderInfo);
                    }
                }

                // Nothing selected becomes an error with a prompt message, which reaches the view
                // through onError.
                if(orderList.size() == 0){
                    emitter.onError(new RuntimeException("请选择要结算的商品"));
                }else{
                    emitter.onNext(orderList);
                }
                // After onError the emitter is already terminated, so this onComplete has no
                // effect in that case.
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArrayList<TrolleyOrderInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ArrayList<TrolleyOrderInfo> list) {
                //格式: goods_id,goods_norm_id,num|goods_id,goods_norm_id,num
                String goods_id;
                String result = "";
                for(int i = 0;i<list.size();i++){
                    // Each entry built above holds one item that was selected when it was built,
                    // so index 0 is in range.
                    if(list.get(i).getMyCartList().get(0).isSelect()){
                        // Example: items (goods 5, norm 7, num 2) and (goods 9, norm 3, num 1)
                        // build "5,7,2|9,3,1|".
                        goods_id = list.get(i).getMyCartList().get(0).getGoods_id() + "," + list.get(i).getMyCartList().get(0).getGoods_norm_id() + "," + list.get(i).getMyCartList().get(0).getNum() + "|";
                        result = result + goods_id;
                    }
                }

                // Drop the final separator: "5,7,2|9,3,1|" becomes "5,7,2|9,3,1".
                if(result.endsWith("|")){
                    result = result.substring(0,result.length() - 1);
                }

                // Only the goods string is handed on; the order entries themselves are not posted
                // from this path.
                getView().toConfirmActivity(result);
            }

            @Override
            public void onError(Throwable e) {
                getView().onError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Overload taking built order entries. It posts them and reports the id of the first created
     * order.
     */
    private void settlementGood(ArrayList<TrolleyOrderInfo> list){
        HttpModel.settlementGood(list, new Observer<BaseResponse<CreateTrolleyOrderResponse>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(@NonNull BaseResponse<CreateTrolleyOrderResponse> value) {
                CreateTrolleyOrderResponse data = value.responseData;
                if(data != null){
                    // Only the first created order's id reaches the view, and get(0) needs the
                    // returned list to be non-empty.
                    getView().onCreateOrderSuccess(data.getData().get(0).getId());
                }else{
                    getView().onError("创建购买订单有误");
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                getView().onComplete();
            }
        });
    }

    /**
     * 删除商品
     */
    public void removeGood(List<TrolleyInfo> list){
        if(list == null || list.size() == 0) return;
        ArrayList<TrolleyInfo> deleteList = new ArrayList<>();
        for(TrolleyInfo info : list){
            if(info.isSelect()){
                deleteList.add(info);
            }
        }
        // Unlike an empty input list, a list with nothing selected tells the user with a toast.
        if(deleteList.size() == 0){
            getView().showToast("请选择要删除的商品");
            return;
        }
        // One request is sent per selected item. Only the first shows loading. The cart is
        // reloaded once every request has answered, and completion is reported if none failed.
        removePending = deleteList.size();
        removeFailed = false;
        for(int i = 0;i<deleteList.size();i++){
            remove(deleteList.get(i).getId(), i == 0);
        }
    }

    private void remove(String good_id, boolean showLoading){
        HttpModel.removeGood(good_id, new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
                if(showLoading){
                    getView().onLoading();
                }
            }

            @Override
            public void onNext(@NonNull BaseResponse<Object> value) {
                // Success is reported when the last outstanding answer is a success, even if an
                // earlier request of this removal failed.
                if(--removePending == 0){
                    getView().onDeleteGoodSuccess();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The flag is set before the decrement, so the final onComplete is held back for
                // this whole removal.
                removeFailed = true;
                getView().onError(e.getMessage());
                // When the last answer is a failure, the cart is reloaded instead of reporting
                // success.
                if(--removePending == 0){
                    getTrolleyGoods();
                }
            }

            @Override
            public void onComplete() {
                // Example: three successes bring the count to 0 and onComplete reaches the view
                // once, from the last request; one failure anywhere keeps it from the view.
                if(removePending == 0 && !removeFailed){
                    getView().onComplete();
                }
            }
        });
    }

    /**
     * 计算总的价格
     */
    public void countPrice(List<TrolleyInfo> list){
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                // A null or empty list shows "0.0" straight away.
                if(list == null || list.size() == 0){
                    emitter.onNext(String.valueOf(0.0));
                    emitter.onComplete();
                    return;
                }
                // Example: selected items at "12.5" × 2 and "3" × 1 sum to 28.0, which is shown as
                // "28.0".
                double price = 0;
                for(TrolleyInfo info : list){
                    if(info.isSelect()){
                        // Each selected item adds its unit price times its quantity, whether or
                        // not its row has been bound. Only selected items are summed.
                        price = MathUtil.decimalAdd(price, MathUtil.decimalMultiply(Double.valueOf(info.getGoods_norm_price()), Integer.valueOf(info.getNum())));
                    }
                }

                emitter.onNext(String.valueOf(price));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String s) {
                getView().showTotalPrice(s);
            }

            // A price or quantity that fails to parse throws inside subscribe and RxJava routes it
            // here, so no new total is shown.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
