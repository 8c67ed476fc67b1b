/*
 * Form for creating or editing a shipping address. onCreate copies the arguments into private
 * fields, and an addressId other than -1 switches the form into edit mode with those values
 * prefilled. Text watchers, the switch and the three-level region picker keep the fields current,
 * and submit validates them before calling add or update on the view model. Observers on the two
 * result LiveData show a toast, post the "ADD_OR_UPDATE_ADDRESS" event and finish the activity on
 * success.
 */
package com.selsavel.coupon.ui.view.mine.setting

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.selsavel.common.helper.afterTextChanged
import com.selsavel.coupon.R
import com.selsavel.coupon.appViewModel
import com.selsavel.coupon.base.BaseMvvmFragment
import com.selsavel.coupon.data.bean.ModelParams
import com.selsavel.coupon.databinding.FragmentAddAddressBinding
import com.selsavel.coupon.helper.ProvinceHelper
import com.selsavel.coupon.ui.model.mine.setting.AddressViewModel
import com.selsavel.tools.event.EventBusHelper
import com.selsavel.tools.helper.StringHelper

class AddAddressFragment : BaseMvvmFragment<FragmentAddAddressBinding, AddressViewModel>(AddressViewModel::class.java) {

    /**
     * Mirrors btnSwitch: 1 when checked, 0 otherwise, and is sent as-is in AddressInfo.
     */
    private var status: Int = 0
    private var name: String = ""
    private var phone: String = ""
    private var province: String = ""
    private var city: String = ""
    private var district: String = ""
    private var address: String = ""
    /**
     * -1 marks a new address; any other value is the id of the record being edited.
     */
    private var addressId: Int = -1

    /**
     * Parallel lists indexed by picker positions: provinces, the cities of each province, then the
     * districts of each city.
     */
    private val mCityList1: ArrayList<String> = ArrayList()
    private val mCityList2: ArrayList<List<String>> = ArrayList()
    private val mCityList3: ArrayList<List<List<String>>> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            name = getString("name", "")
            phone = getString("phone", "")
            province = getString("province", "")
            city = getString("city", "")
            district = getString("district", "")
            address = getString("address", "")
            status = getInt("status", 0)
            addressId = getInt("addressId", -1)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The region label joins province, city and district with spaces, the same format the
        // picker callback writes.
        if (addressId != -1) {
            mBinding.titleView.setTitleContent("修改地址")
            mBinding.etName.setText(name)
            mBinding.etPhone.setText(phone)
            mBinding.etAddress.setText(address)
            mBinding.tvProvince.text = "$province $city $district"
            mBinding.btnSwitch.isChecked = status == 1
        } else {
            mBinding.titleView.setTitleContent("新增地址")
        }

        // Watchers are attached after the prefill, so the fields already hold the argument values
        // and change only when the user edits.
        mBinding.etName.afterTextChanged { name = it }

        mBinding.etPhone.afterTextChanged { phone = it }

        mBinding.etAddress.afterTextChanged { address = it }

        mBinding.btnSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            status = if (isChecked) 1 else 0
        }

        mBinding.tvProvince.setOnClickListener {
            initShowAddressDialog()
        }
        mBinding.btnSubmit.setOnClickListener {
            // Checks run in order and the first empty field stops the submit with its own toast;
            // city and district are not checked, since the picker always sets them together with
            // province.
            if (StringHelper.isEmpty(name)) {
                showWarnToast("请填写收货人姓名")
                return@setOnClickListener
            }
            if (StringHelper.isEmpty(phone)) {
                showWarnToast("请填写收货人手机号")
                return@setOnClickListener
            }
            if (StringHelper.isEmpty(province)) {
                showWarnToast("请填写收货人省市区")
                return@setOnClickListener
            }
            if (StringHelper.isEmpty(address)) {
                showWarnToast("请填写收货人详细地址")
                return@setOnClickListener
            }
            val uid = appViewModel.uid.value
            // A null uid or one below 100000 shows the not-logged-in toast and sends nothing.
            if (uid != null && uid >= 100000) {
                if (addressId == -1) {
                    // A null id creates a new record; the update branch below passes addressId
                    // instead.
                    val info = ModelParams.AddressInfo(
                            null,
                            uid,
                            name,
                            phone,
                            province,
                            city,
                            district,
                            address,
                            status,
                    )
                    mViewModel.addAddress(info)
                } else {
                    val info = ModelParams.AddressInfo(
                            addressId,
                            uid,
                            name,
                            phone,
                            province,
                            city,
                            district,
                            address,
                            status,
                    )
                    mViewModel.updateAddress(info)
                }
            } else {
                showWarnToast("用户未登录")
            }
        }
    }

    /**
     * The province JSON is parsed again on every open; clearing first keeps repeated opens from
     * appending duplicate entries.
     */
    private fun initShowAddressDialog() {
        //解析json文件
        val cityStr = ProvinceHelper.getProvinceJson(mActivity)
        //添加省份数据
        mCityList1.clear()
        mCityList2.clear()
        mCityList3.clear()
        mCityList1.addAll(ProvinceHelper.getCityList1(cityStr))
        //添加城市数据
        mCityList2.addAll(ProvinceHelper.getCityList2(cityStr))
        //添加区县数据
        mCityList3.addAll(ProvinceHelper.getCityList3(cityStr))
        // Indices select through the nested lists, e.g. positions 2, 0, 1 give mCityList1[2],
        // mCityList2[2][0] and mCityList3[2][0][1].
        val pvOptions = OptionsPickerBuilder(mActivity) { options1, options2, options3, _ ->
            //返回的分别是三个级别的选中位置
            // 省份
            province = mCityList1[options1]
            // 城市
            city = mCityList2[options1][options2]
            // 区县
            district = mCityList3[options1][options2][options3]

            mBinding.tvProvince.text = "$province $city $district"
        }.apply {
            setTitleText("城市选择")
            setDividerColor(Color.parseColor("#f0f0f0"))//设置分割线的颜色
            setTextColorCenter(Color.BLACK)//设置选中项的颜色
            setContentTextSize(18)//设置滚轮文字大小
            mActivity.window?.apply {
                // The picker is attached to the activity's content root view.
                setDecorView(findViewById<ViewGroup>(android.R.id.content))
            }
        }.build()
        pvOptions.apply {
            setPicker(mCityList1, mCityList2, mCityList3) //三级选择器
            show()
        }
    }

    override fun loadDataOnce() {
    }

    override fun createObserver() {
        initAddAddressLiveData()
        initUpdateAddressLiveData()
    }

    private fun initUpdateAddressLiveData() {
        // The hasObservers guard stops a second observer being added if createObserver runs again,
        // which would repeat the toast, event and finish.
        if (!mViewModel.updateAddressLiveData.hasObservers()) {
            mViewModel.updateAddressLiveData.observe(this) { result ->
                val data = result.getOrNull()
                if (data == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (data.isFailure()) {
                    showWarnToast(data.msg)
                    return@observe
                }
                showSuccessToast("更新成功")
                // 地址更新成功，通知地址界面更新数据
                EventBusHelper.postOk("ADD_OR_UPDATE_ADDRESS")
                mActivity.finish()
            }
        }
    }

    private fun initAddAddressLiveData() {
        if (!mViewModel.addAddressLiveData.hasObservers()) {
            mViewModel.addAddressLiveData.observe(this) { result ->
                val data = result.getOrNull()
                if (data == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (data.isFailure()) {
                    showWarnToast(data.msg)
                    return@observe
                }
                showSuccessToast("添加成功")
                // 地址添加成功，通知地址界面更新数据
                EventBusHelper.postOk("ADD_OR_UPDATE_ADDRESS")
                mActivity.finish()
            }
        }
    }
}
