/*
 * Lets the user pick an address either from a server-kept history list or from place suggestions
 * that refresh on each edit of the search box. A history row returns its address at once. A
 * suggestion row is first sent to the presenter to be saved, and only the saved model it reports
 * back through searchAddressSave is returned. Deleting a history row asks the presenter to delete
 * it and, on its reply, reloads the history. The presenter is created before any request, and the
 * history is requested last in onCreate, after both lists exist to receive it.
 */
package com.renlenix.fulema.activity.runerrands.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.fulema.FlmApplication;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.mine.adapter.SearchLocationsAdapter;
import com.renlenix.fulema.activity.runerrands.adapter.HistoryAddressAdapter;
import com.renlenix.fulema.activity.runerrands.presenter.SendTakeAddressPresenter;
import com.renlenix.fulema.activity.runerrands.view.SendTakeAddressView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.PoiInfo;
import com.renlenix.fulema.common.model.RunAddressModel;
import com.renlenix.fulema.utils.sputils.SPUtil1;
import com.renlenix.fulema.utils.widget.ClearEditText;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.SuggestionResultObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the pickup ("type" "1") or delivery ("2") address of an errand: from the saved history, or
 * from a place search, which is saved first. The address returns under "data" with result 35.
 */
public class SendTakeAddressActivity extends AbsActivity<SendTakeAddressPresenter> implements SendTakeAddressView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_search)
    ClearEditText edtSearch;
    @BindView(R.id.rcy_search)
    RecyclerView rcySearch;
    @BindView(R.id.rcy_history)
    RecyclerView rcyHistory;
    private SearchLocationsAdapter searchAdapter;
    private HistoryAddressAdapter historyAdapter;
    private TencentSearch tencentSearch;
    private String type;
    /**
     * Region for suggestion searches; the located city replaces it in onCreate when the app has a
     * location, otherwise this fixed city is used.
     */
    private String city = "石家庄";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_take_address);
        ButterKnife.bind(this);
        setPresenter();
        type = getIntent().getStringExtra("type");
        // Only the exact string "1" gets the pickup title; any other value, including a missing
        // extra (null), gets the delivery title.
        tvTitle.setText("1".equals(type) ? "取件地址" : "收件地址");
        if (FlmApplication.tencentLocation != null) {
            city = FlmApplication.tencentLocation.getCity();
        }
        tencentSearch = new TencentSearch(this);
        searchAdapter = new SearchLocationsAdapter();
        rcySearch.setLayoutManager(new LinearLayoutManager(this));
        rcySearch.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the adapter's current data, which the latest suggestion reply
                // replaced via setNewData.
                PoiInfo info = searchAdapter.getData().get(position);
                // The fields go out as address_name, address_detail, longitude, latitude, u_name, u_phone.
                mPresenter.searchAddressSave(info.getName(), info.getAddress(), info.getLatLng().getLongitude() + "",
                        info.getLatLng().getLatitude() + "", SPUtil1.getMember("nick_name", "") + "", SPUtil1.getMember("phone", "") + "");
            }
        });
        historyAdapter = new HistoryAddressAdapter();
        rcyHistory.setLayoutManager(new LinearLayoutManager(this));
        rcyHistory.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                back(historyAdapter.getData().get(position));
            }
        });
        historyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete control inside a row acts; other child clicks have no effect.
                if (view.getId() == R.id.adapter_tv_delete) {
                    mPresenter.delRunAddress(historyAdapter.getData().get(position).getId() + "");
                }
            }
        });
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied box sends no request, so the last suggestions stay on screen until
                // the next non-empty text.
                if (s.length() != 0) {
                    search(s.toString());
                }
            }
        });
        mPresenter.searchAddressHistory();
    }

    /**
     * Asks the search service for suggestions matching key within the current city and, when a
     * reply comes, replaces the suggestion list with one PoiInfo per result entry, copying id,
     * title, address, coordinates, province, city and district.
     */
    private void search(String key) {
        SuggestionParam param = new SuggestionParam();
        param.keyword(key).region(city);
        tencentSearch.suggestion(param, new HttpResponseListener<SuggestionResultObject>() {
            @Override
            public void onSuccess(int i, SuggestionResultObject result) {
                // A null reply leaves the current list untouched.
                if (result == null) {
                    return;
                }
                List<PoiInfo> list = new ArrayList<>();
                for (SuggestionResultObject.SuggestionData data : result.data) {
                    PoiInfo info = new PoiInfo();
                    info.setId(data.id);
                    info.setName(data.title);
                    info.setAddress(data.address);
                    info.setLatLng(data.latLng);
                    info.setProvince(data.province);
                    info.setCity(data.city);
                    info.setDistrict(data.district);
                    list.add(info);
                }
                searchAdapter.setNewData(list);
            }

            // A failed request is ignored, so the previous suggestions remain.
            @Override
            public void onFailure(int i, String s, Throwable throwable) {

            }
        });
    }

    /**
     * Returns the chosen address to the calling screen and closes this one; the caller has to
     * check for result code 35, not RESULT_OK.
     */
    private void back(RunAddressModel model) {
        Intent intent = new Intent();
        intent.putExtra("data", model);
        setResult(35, intent);
        finish();
    }

    @Override
    public void setPresenter() {
        mPresenter = new SendTakeAddressPresenter(this, provider);
    }

    @Override
    public void searchAddressHistory(List<RunAddressModel> list) {
        historyAdapter.setNewData(list);
    }

    @Override
    public void searchAddressSave(RunAddressModel model) {
        // When the save reply carries no model, the screen stays open and nothing is returned.
        if (model != null) {
            back(model);
        }
    }

    @Override
    public void delRunAddress(List<String> list) {
        // The delete reply's list is not used; the history is fetched again, which in turn
        // refreshes the list through searchAddressHistory.
        mPresenter.searchAddressHistory();
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        // Leaving by the back icon sets no result, so the caller gets no address.
        finish();
    }
}
