/*
 * Reads a nested province JSON asset and turns it into three parallel structures: province names,
 * city names per province, and area lists per city per province. Each list method parses the JSON
 * again on its own. All three skip provinces with an empty name, and the last two also skip cities
 * with an empty name, so index i names the same province in all three results and index j the same
 * city in the last two.
 */
package com.selsavel.coupon.helper;

import android.content.Context;

import com.selsavel.coupon.data.entity.ProvinceBean;
import com.selsavel.tools.helper.StringHelper;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProvinceHelper {

    /**
     * Lines are joined with no separator. If reading fails, the text read so far is returned,
     * which is empty if the asset could not be opened.
     */
    public static String getProvinceJson(Context context) {
        StringBuilder sb = new StringBuilder();
        try (InputStream is = context.getAssets().open("province.json");
             BufferedReader br = new BufferedReader(new InputStreamReader(is))) {
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    public static ArrayList<String> getCityList1(String json) {
        ArrayList<String> list = new ArrayList<>();
        Gson gson = new Gson();
        try {
            // A JSONException stops the loop, and the caller gets whatever entries were added
            // before the failure, possibly none.
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.optJSONObject(i);
                // Each array element is serialized back to a string and bound to ProvinceBean with
                // Gson, so field mapping follows the bean's Gson rules.
                ProvinceBean provinceBean = gson.fromJson(o.toString(), ProvinceBean.class);
                if (!StringHelper.INSTANCE.isEmpty(provinceBean.getName())) {
                    list.add(provinceBean.getName());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static List<List<String>> getCityList2(String json) {
        List<List<String>> list = new ArrayList<>();
        Gson gson = new Gson();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.optJSONObject(i);
                ProvinceBean provinceBean = gson.fromJson(o.toString(), ProvinceBean.class);
                List<ProvinceBean.CityBean> cityList = provinceBean.getCity();
                List<String> city = new ArrayList<>();
                // This is the same name filter as getCityList1, so list index i here matches index
                // i of the province-name list.
                if (!StringHelper.INSTANCE.isEmpty(provinceBean.getName())) {
                    for (int j = 0; j < cityList.size(); j++) {
                        if (!StringHelper.INSTANCE.isEmpty(cityList.get(j).getName())) {
                            city.add(cityList.get(j).getName());
                        }
                    }
                    // A province that has a name but only unnamed cities still adds an empty list,
                    // which keeps the indexes aligned.
                    list.add(city);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static List<List<List<String>>> getCityList3(String json) {
        List<List<List<String>>> list = new ArrayList<>();
        Gson gson = new Gson();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.optJSONObject(i);
                ProvinceBean provinceBean = gson.fromJson(o.toString(), ProvinceBean.class);
                List<ProvinceBean.CityBean> cityList = provinceBean.getCity();
                // Skipping nameless provinces keeps the outer index in step with the other two
                // methods.
                if (!StringHelper.INSTANCE.isEmpty(provinceBean.getName())) {
                    List<List<String>> provinceList = new ArrayList<>();
                    for (int j = 0; j < cityList.size(); j++) {
                        if (!StringHelper.INSTANCE.isEmpty(cityList.get(j).getName())) {
                            // The area list is added as the bean returns it, one entry per named
                            // city, so index j matches the city names from getCityList2.
                            provinceList.add(cityList.get(j).getArea());
                        }
                    }
                    list.add(provinceList);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
}
