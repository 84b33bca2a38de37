/*
 * Displays one saved measurement record on a detail screen. onCreate inflates the layout, and
 * initView caches every TextView and wires the title bar. The record read from the launching
 * Intent is then copied into those views. The record supplies measured values, matching reference
 * ranges from its scope object, advice text, per-segment fat and muscle figures, and labelled
 * totals. Nothing is edited or sent back, and the back arrow only closes the screen.
 */
package org.evlerel.zgcclient.testactivity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.beans.Tichengfenlistbean;
import org.evlerel.zgcclient.mainactivity.BaseActivity;

public class TichengfenDetailActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvTitlebar_title;
    private Button btnTitlebar_confirm;
    private RelativeLayout titlebar;
    private ImageView ivTitlebar_back;

    /**
     * Headline totals; onCreate writes each one after a fixed text label.
     */
    private TextView chuzhi, jirouliang, tishuifenliang;

    /**
     * Breakdown figures, each written after a fixed label whose padding spaces line the numbers
     * up.
     */
    private TextView value1, value2, value3, value4, value5;

    private TextView testime;

    /**
     * Rows of the value table: valuetestN receives the record's own figure and valuerangeN the
     * matching figure from the record's scope object.
     */
    private TextView valuetest1, valuerange1, valuetest2, valuerange2, valuetest3, valuerange3, valuetest4, valuerange4, valuetest5, valuerange5, valuetest6, valuerange6;

    /**
     * Advice area: prdue1 gets the result text, and the prdue/prdueValue pairs get adjustment and
     * target figures.
     */
    private TextView prdue1, prdue2, prdueValue2, prdue3, prdueValue3;

    /**
     * Per-segment pairs: testreultN shows a fat figure and testvalueN the matching muscle figure,
     * both with their last two characters cut off.
     */
    private TextView testreult1, testreult2, testreult3, testreult4, testreult5;
    private TextView testvalue1, testvalue2, testvalue3, testvalue4, testvalue5;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.tichengfendetailhistory);

        // Has to run before the record is applied, since every view field stays null until
        // initView looks it up.
        initView();

        // The launching Intent must carry extras, and the object under "MyData" must be a
        // Tichengfenlistbean or the cast fails.
        Bundle bundle = getIntent().getExtras();
        Tichengfenlistbean tichengfenlistbean = (Tichengfenlistbean) bundle.getSerializable("MyData");
        // With no record under the key, every view keeps whatever text the layout gives it.
        if (tichengfenlistbean != null) {
            testime.setText(tichengfenlistbean.getCreateTime());
            valuetest1.setText(tichengfenlistbean.getFatRate());
            // Each range line calls getScope(), so the record must carry a non-null scope object
            // for these rows.
            valuerange1.setText(tichengfenlistbean.getScope().getFatRate());
            valuetest2.setText(tichengfenlistbean.getFat());
            valuerange2.setText(tichengfenlistbean.getScope().getFat());
            valuetest3.setText(tichengfenlistbean.getMuscle());

            valuerange3.setText(tichengfenlistbean.getScope().getMuscle());
            valuetest4.setText(tichengfenlistbean.getWaterRate());
            valuerange4.setText(tichengfenlistbean.getScope().getWaterRate());
            valuetest5.setText(tichengfenlistbean.getViscera());
            valuetest6.setText(tichengfenlistbean.getBasicMetabolism());
            // Appending an empty string turns whatever getMetabolism returns into its text form,
            // so a null value would appear as the word null.
            valuerange6.setText(tichengfenlistbean.getScope().getMetabolism() + "");

            prdue1.setText(tichengfenlistbean.getResult());
            prdue2.setText(tichengfenlistbean.getWeightAdjust());

            prdueValue2.setText(tichengfenlistbean.getIdealWeight());
            prdue3.setText(tichengfenlistbean.getMuscleAdjust());
            prdueValue3.setText(tichengfenlistbean.getFatAdjust());

            // subSequence(0, length - 2) drops the final two characters. For example, a
            // six-character value keeps its first four. Each segment string must therefore hold at
            // least two characters, or the end index goes negative and the call throws.
            testreult1.setText("" + tichengfenlistbean.getZuobiFat().subSequence(0, tichengfenlistbean.getZuobiFat().length() - 2));
            testvalue1.setText("" + tichengfenlistbean.getZuobiMuscle().subSequence(0, tichengfenlistbean.getZuobiMuscle().length() - 2));
            testreult2.setText("" + tichengfenlistbean.getYoubiFat().subSequence(0, tichengfenlistbean.getYoubiFat().length() - 2));
            testvalue2.setText("" + tichengfenlistbean.getYoubiMuscle().subSequence(0, tichengfenlistbean.getYoubiMuscle().length() - 2));
            testreult3.setText("" + tichengfenlistbean.getZuotuiFat().subSequence(0, tichengfenlistbean.getZuotuiFat().length() - 2));
            testvalue3.setText("" + tichengfenlistbean.getZuotuiMuscle().subSequence(0, tichengfenlistbean.getZuotuiMuscle().length() - 2));
            testreult4.setText("" + tichengfenlistbean.getYoutuiFat().subSequence(0, tichengfenlistbean.getYoutuiFat().length() - 2));
            testvalue4.setText("" + tichengfenlistbean.getYoutuiMuscle().subSequence(0, tichengfenlistbean.getYoutuiMuscle().length() - 2));
            testreult5.setText("" + tichengfenlistbean.getQuganFat().subSequence(0, tichengfenlistbean.getQuganFat().length() - 2));
            testvalue5.setText("" + tichengfenlistbean.getQuganMuscle().subSequence(0, tichengfenlistbean.getQuganMuscle().length() - 2));


            // The label is joined directly to the raw value, so a null getter result shows as the
            // label followed by null.
            chuzhi.setText("除脂肪量：" + tichengfenlistbean.getExceptFat());
            jirouliang.setText("肌肉量：" + tichengfenlistbean.getMuscle());
            tishuifenliang.setText("体水分量：" + tichengfenlistbean.getWater());

            value1.setText(" 细胞内液 " + tichengfenlistbean.getFic());
            value2.setText("细胞外液  " + tichengfenlistbean.getFoc());
            value3.setText("蛋白质        " + tichengfenlistbean.getProtein());
            value4.setText("骨骼量        " + tichengfenlistbean.getBmc());
            value5.setText("体脂肪量 " + tichengfenlistbean.getFat());

        }
    }

    /**
     * Looks up the title bar first and resolves its title, back arrow and confirm button inside
     * it. The body views are then resolved from the whole content view.
     */
    private void initView() {
        titlebar = (RelativeLayout) findViewById(R.id.titlebar);
        // The lookup is scoped to the bar, so these ids are matched only inside that included
        // header.
        tvTitlebar_title = (TextView) titlebar.findViewById(R.id.tvTitlebar_title);
        //设置 头部文字
        tvTitlebar_title.setText("体成分详情");
        ivTitlebar_back = (ImageView) titlebar.findViewById(R.id.ivTitlebar_back);
        btnTitlebar_confirm = (Button) titlebar.findViewById(R.id.btnTitlebar_confirm);
        ivTitlebar_back.setVisibility(View.VISIBLE);
        // Tapping the back arrow ends this screen and returns to the one that started it.
        ivTitlebar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // GONE also removes the button's space from the bar layout, not just its drawing.
        btnTitlebar_confirm.setVisibility(View.GONE);

        testime = (TextView) findViewById(R.id.testime);
        valuetest1 = (TextView) findViewById(R.id.valuetest1);
        valuerange1 = (TextView) findViewById(R.id.valuerange1);
        valuetest2 = (TextView) findViewById(R.id.valuetest2);
        valuerange2 = (TextView) findViewById(R.id.valuerange2);
        valuetest3 = (TextView) findViewById(R.id.valuetest3);
        valuerange3 = (TextView) findViewById(R.id.valuerange3);
        valuetest4 = (TextView) findViewById(R.id.valuetest4);
        valuerange4 = (TextView) findViewById(R.id.valuerange4);
        valuetest5 = (TextView) findViewById(R.id.valuetest5);
        valuerange5 = (TextView) findViewById(R.id.valuerange5);
        valuetest6 = (TextView) findViewById(R.id.valuetest6);
        valuerange6 = (TextView) findViewById(R.id.valuerange6);

        prdue1 = (TextView) findViewById(R.id.prdue1);
        prdue2 = (TextView) findViewById(R.id.prdue2);
        prdueValue2 = (TextView) findViewById(R.id.prdueValue2);
        prdue3 = (TextView) findViewById(R.id.prdue3);
        prdueValue3 = (TextView) findViewById(R.id.prdueValue3);

        testreult1 = (TextView) findViewById(R.id.testreult1);
        testvalue1 = (TextView) findViewById(R.id.testvalue1);
        testreult2 = (TextView) findViewById(R.id.testreult2);
        testvalue2 = (TextView) findViewById(R.id.testvalue2);
        testreult3 = (TextView) findViewById(R.id.testreult3);
        testvalue3 = (TextView) findViewById(R.id.testvalue3);
        testreult4 = (TextView) findViewById(R.id.testreult4);
        testvalue4 = (TextView) findViewById(R.id.testvalue4);
        testreult5 = (TextView) findViewById(R.id.testreult5);
        testvalue5 = (TextView) findViewById(R.id.testvalue5);

        chuzhi = (TextView) findViewById(R.id.chuzhi);
        jirouliang = (TextView) findViewById(R.id.jirouliang);
        tishuifenliang = (TextView) findViewById(R.id.tishuifenliang);

        value1 = (TextView) findViewById(R.id.value1);
        value2 = (TextView) findViewById(R.id.value2);
        value3 = (TextView) findViewById(R.id.value3);
        value4 = (TextView) findViewById(R.id.value4);
        value5 = (TextView) findViewById(R.id.value5);

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
}
