/*
 * Shows a customer-service screen and routes taps from it to other screens or to a phone call.
 * onCreate binds the views, builds the presenter, wires two lists and then asks the presenter for
 * contact data. The presenter answers through the ServiceDetailView callbacks. customer() stores
 * the returned CustomerModel and fills a question list and a five-column service grid. Tapping a
 * question opens QuestionActivity with that question's content, tapping a service tile opens a
 * screen chosen by the tile's id, and the call buttons dial the number held in the stored model.
 */
package com.renlenix.fulema.activity.home.laundry;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.home.adapter.CustomerAdapter;
import com.renlenix.fulema.activity.home.adapter.CustomerContentAdapter;
import com.renlenix.fulema.activity.home.book.BookActivity;
import com.renlenix.fulema.activity.home.cake.CakeActivity;
import com.renlenix.fulema.activity.home.clean.CleanActivity;
import com.renlenix.fulema.activity.home.custom.CustomActivity;
import com.renlenix.fulema.activity.home.flower.FlowerActivity;
import com.renlenix.fulema.activity.home.presenter.ServiceDetailPresenter;
import com.renlenix.fulema.activity.home.sewing.SewingActivity;
import com.renlenix.fulema.activity.home.view.ServiceDetailView;
import com.renlenix.fulema.activity.home.voucher.CardVoucherActivity;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.CustomerModel;
import com.renlenix.fulema.common.model.ServiceDetailModel;
import com.renlenix.fulema.common.model.UserShareModel;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.sputils.SPUtil1;

public class CustomerActivity extends AbsActivity<ServiceDetailPresenter> implements ServiceDetailView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_call)
    LinearLayout llCall;
    @BindView(R.id.rcy_question)
    RecyclerView rcyQuestion;
    @BindView(R.id.rcy_content)
    RecyclerView rcyContent;

    private CustomerAdapter customerAdapter;
    private CustomerContentAdapter customerContentAdapter;
    private CustomerModel customerModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer);
        // Binding must follow setContentView because the generated binding looks the views up in
        // the window's decor view, and it must precede the tvTitle assignment below.
        ButterKnife.bind(this);
        tvTitle.setText("联系客服");
        // setPresenter must come before getData, which dereferences mPresenter, and initAdapter
        // also comes first because customer() writes into both adapters.
        setPresenter();
        initAdapter();
        getData();
    }

    /**
     * Nothing is returned here; the contact data reaches this screen through the customer()
     * callback.
     */
    private void getData() {
        mPresenter.contactService();
    }

    private void initAdapter() {
        customerAdapter = new CustomerAdapter();
        rcyQuestion.setLayoutManager(new LinearLayoutManager(this));
        rcyQuestion.setAdapter(customerAdapter);
        customerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CustomerActivity.this,QuestionActivity.class);
                // position indexes the adapter's current list, so the extra carries the content of
                // the tapped question.
                intent.putExtra("content",customerAdapter.getData().get(position).getContent());
                startActivity(intent);
            }
        });

        customerContentAdapter = new CustomerContentAdapter();
        // Five service tiles per row, so for example the seventh tile opens the second row.
        rcyContent.setLayoutManager(new GridLayoutManager(this, 5));
        rcyContent.setAdapter(customerContentAdapter);
        customerContentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id comes from the service_type entries the server supplied, and an id
                // matched by none of the branches below does nothing when tapped.
                int id = customerContentAdapter.getData().get(position).getId();
                if(id ==1 || id ==7){
                    Intent intent = new Intent(CustomerActivity.this, LaundryActivity.class);
                    startActivity(intent);
                }else if(id == 8){
                    Intent intent = new Intent(CustomerActivity.this, CleanActivity.class);
                    startActivity(intent);
                }else if(id == 12){
                        Intent intent = new Intent(CustomerActivity.this,CakeActivity.class);
                        startActivity(intent);
                    }else if(id == 19 || id ==4 || id == 3 || id == 18){
                        Intent intent = new Intent(CustomerActivity.this,MainActivity.class);
                        intent.putExtra("index",1);
                        SPUtil1.put("select_type",""+id);
                        startActivity(intent);
                    }else if(id == 17) {
                    Intent intent = new Intent(CustomerActivity.this, SewingActivity.class);
                    startActivity(intent);
                }else if(id == 15){
                    Intent intent = new Intent(CustomerActivity.this, CustomActivity.class);
                    startActivity(intent);
                }else if(id == 20){
                    Intent intent = new Intent(CustomerActivity.this, CardVoucherActivity.class);
                    startActivity(intent);
                }else if(id == 16){
                    Intent intent = new Intent(CustomerActivity.this, BookActivity.class);
                    startActivity(intent);
                }else if(id ==13){
                    Intent intent = new Intent(CustomerActivity.this, FlowerActivity.class);
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public void detail(ServiceDetailModel model) {
        // Resets the title to the same text set in onCreate and ignores the model.
        tvTitle.setText("联系客服");

    }

    @Override
    public void userShare(UserShareModel model) {

    }

    @Override
    public void customer(CustomerModel customerModel) {
        // A null model is ignored, so customerModel keeps its previous value and call taps stay
        // ignored if nothing has loaded yet.
        if(customerModel!=null){
            this.customerModel = customerModel;
            // A null or empty list leaves the adapter's current items in place rather than
            // clearing them, and the same rule applies to the service grid below.
            if(customerModel.getQuestion() != null &&customerModel.getQuestion().size() != 0){
                customerAdapter.setNewData(customerModel.getQuestion());
            }
            if(customerModel.getService_type() != null && customerModel.getService_type().size() != 0){
                customerContentAdapter.setNewData(customerModel.getService_type());
            }
        }
    }

    /**
     * These three ids are the clicks the generated binding forwards here, and ll_call and tv_call
     * share one branch so either one places the call.
     */
    @OnClick({R.id.ll_call, R.id.tv_call, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_call:
            case R.id.tv_call:
                // the phone number arrives with the contact data; ignore taps before it has loaded
                if (customerModel != null) {
                    Utils.callPhone(customerModel.getWeb_kefu_tel(), this);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void setPresenter() {
        // The presenter is built with this activity as its view and the provider field inherited
        // from the base class.
        mPresenter = new ServiceDetailPresenter(this, provider);
    }
}
