/*
 * Presents a searchable, letter-indexed list of cities and returns the picked city's name to the
 * caller. The presenter delivers rows through onCityListSuccess, which stores them in cityList and
 * hands the same list to the adapter. Item clicks and the letter index both read positions from
 * that field, so it must stay the list being shown. A search starts from the keyboard's search
 * action, and emptying the search box asks the presenter for the full list again. A tap ends the
 * screen with RESULT_OK and the city name under "bundle_city".
 */
package com.norrira.hongbei.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseActivity;
import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.bean.City;
import com.norrira.hongbei.mvp.factory.CreatePresenter;
import com.norrira.hongbei.mvp.presenter.activity.ChooseCityPresenter;
import com.norrira.hongbei.mvp.view.activity.ChooseCityView;
import com.norrira.hongbei.ui.adapter.CityAdapter;
import com.norrira.hongbei.ui.widget.DrawableEditText;
import com.norrira.hongbei.ui.widget.LetterItemDecoration;
import com.norrira.hongbei.ui.widget.LetterListView;
import com.norrira.hongbei.ui.widget.LineItemDecoration;
import com.norrira.hongbei.ui.widget.impl.BaseTextWatcher;

import java.util.List;

@CreatePresenter(ChooseCityPresenter.class)
public class ChooseCityActivity extends BaseActivity<ChooseCityView, ChooseCityPresenter>
        implements ChooseCityView,
        LetterListView.OnTouchingLetterChangedListener,
        BaseRecyclerViewAdapter.OnItemClickListener,
        TextView.OnEditorActionListener {

    @BindView(R.id.et_search)
    DrawableEditText etSearch;
    @BindView(R.id.letter_list_view)
    LetterListView letterListView;
    @BindView(R.id.rv_cities)
    RecyclerView rvCities;
    @BindView(R.id.tv_letter)
    AppCompatTextView tvLetter;
    /**
     * Created in init; its rows are replaced each time onCityListSuccess runs.
     */
    private CityAdapter cityAdapter;
    private List<City> cityList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_city;
    }

    @Override
    public void initWindow() {
        // Assigned before super.initWindow() so that call already sees the white value.
        statusBarColor = Color.WHITE;
        super.initWindow();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        etSearch.setOnEditorActionListener(this);
        etSearch.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Reload the full city list once the search box is cleared
                if (s == null || TextUtils.isEmpty(s)) {
                    getPresenter().getcity();
                }
            }
        });
        rvCities.setLayoutManager(new LinearLayoutManager(context));
        rvCities.addItemDecoration(new LineItemDecoration(context, Color.parseColor("#E4E4E4")));
        rvCities.addItemDecoration(new LetterItemDecoration(context, Color.parseColor("#E4E4E4"), Color.BLACK, 40.0F));
        // The adapter starts with whatever cityList holds at this point; the loaded rows arrive
        // later through setList in onCityListSuccess.
        cityAdapter = new CityAdapter(cityList);
        cityAdapter.setItemClickListener(this);
        rvCities.setAdapter(cityAdapter);
        letterListView.setOnTouchingLetterChangedListener(this);
        // Runs last so that, by the time the presenter answers, cityAdapter exists and
        // onCityListSuccess can call setList on it.
        getPresenter().init();
    }

    @OnClick(R.id.iv_back_title)
    public void onViewClicked(View view) {
        // Only the back view is routed here, so any other id falls through with no action.
        switch (view.getId()) {
            case R.id.iv_back_title:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onTouchingLetterChanged(String s, boolean visibility) {
        tvLetter.setText(s);
        // INVISIBLE hides the overlay letter but keeps its space in the layout.
        tvLetter.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
        // With no rows (the city list may not be loaded yet) there is nothing to scroll to, so
        // only the overlay changes.
        if (cityAdapter.getItemCount() == 0) return;
        LinearLayoutManager llm = (LinearLayoutManager) rvCities.getLayoutManager();
        if (llm != null) {
            // Offset 0 pins the first city for the letter to the top edge of the list; a letter
            // with no match scrolls to position 0.
            llm.scrollToPositionWithOffset(getFirstLetterPosition(s), 0);
        }
    }

    /**
     * Scans cityList in order and returns the index of the first city whose first letter equals
     * the given one, or 0 when none does. Example: for first letters [A, B, B] and "B" the loop
     * stops at the second city and returns 1; for "Z" it returns 0, the top of the list.
     */
    private int getFirstLetterPosition(String letter) {
        for (City city : cityList) {
            if (city.getFirstLetter().equals(letter)) {
                return cityList.indexOf(city);
            }
        }
        return 0;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position comes from the adapter and is used directly on cityList, which matches
        // because onCityListSuccess gives both the same list.
        City city = cityList.get(position);
        Intent intent = new Intent();
        // Only the name is returned, not the City object; the caller reads it under the
        // "bundle_city" key.
        intent.putExtra("bundle_city", city.getName());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCityListSuccess(List<City> cityList) {
        // Field and adapter are updated together so click positions and letter lookups index the
        // rows on screen.
        this.cityList = cityList;
        cityAdapter.setList(cityList);
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Other IME actions skip this block and return false, leaving them to the default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = textView.getText().toString().trim();
            // The text is trimmed first, so a box of only spaces counts as empty. The user then
            // gets a prompt to enter a city keyword, and true marks the action as consumed without
            // searching.
            if (TextUtils.isEmpty(keyword)) {
                showToast("请输入城市名关键字");
                return true;
            }
            getPresenter().search(keyword);
        }
        return false;
    }
}
