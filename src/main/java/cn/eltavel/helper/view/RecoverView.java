/*
 * Fault-report screen shown by InterruptActivity, with four radio options and a confirm button.
 * The button starts disabled, and RecoverSelectionListener enables it on the first pick while
 * recording the choice in the game test bean. Confirm, the back key and back press all go through
 * submit, which opens a report dialog and finishes the activity. Whether an option was chosen is
 * read from the button's enabled state.
 */
package cn.eltavel.helper.view;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import cn.eltavel.helper.R;
import cn.eltavel.helper.report.ReportHandler;
import cn.eltavel.helper.statistics.UmengStatistics;
import cn.eltavel.helper.view.item.OnRadioSelectedListener;
import cn.eltavel.helper.view.item.RadioGroupHelper;

public class RecoverView extends InterruptView {

    final InterruptActivity interruptActivity;

    protected RadioGroupHelper optionGroup;

    /**
     * Created with the field, before init, so it is ready when init attaches it to the option
     * group.
     */
    protected OnRadioSelectedListener selectionListener = new RecoverSelectionListener(this);

    protected Button confirmButton;

    public RecoverView(InterruptActivity activity, BaseActivity baseActivity) {
        super(activity, baseActivity);
        this.interruptActivity = activity;
    }

    @Override
    protected void init() {

        configure(R.layout.activity_recover, R.string.title_faultsreport, R.drawable.ic_faults);

        optionGroup = new RadioGroupHelper(getBaseActivity(), R.id.recover_opt_1, R.id.recover_opt_2,
                R.id.recover_opt_3, R.id.recover_opt_4);

        optionGroup.setListener(selectionListener);

        confirmButton = (Button) interruptActivity.findViewById(R.id.recover_confirm);
        confirmButton.setEnabled(false);
        confirmButton.setOnClickListener(interruptActivity.clickListener);

        // Flag 1283 shows the confirm label; any other flag shows the submit label.
        confirmButton.setText(1283 == interruptActivity.flag ? R.string.report_confirm
                : R.string.report_submit);
    }

    @Override
    protected void onViewClicked(View view) {
        super.onViewClicked(view);

        if (R.id.recover_confirm == view.getId()) {
            //恢复测试 统计
            UmengStatistics.testGame(interruptActivity.asContext(), interruptActivity.gameTestBean.getPackagename(), interruptActivity.gameTestBean.getModelType() + "", "恢复测试");

            submit();
        }
    }

    @Override
    protected boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back submits and returns true; other keys fall through to the base default.
        boolean result = true;

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                submit();
                break;

            default:
                result = super.onKeyDown(keyCode, event);
                break;
        }
        return result;
    }

    protected void submit() {
        // Flag 1284 forces model type 2 before the report is built.
        if (1284 == interruptActivity.flag) {
            interruptActivity.gameTestBean.setModelType(2);
        }

        // A disabled button means no option was picked, so the append value becomes 4 and the
        // dialog opens with type 2; otherwise it opens with type 1 and the picked value.
        if (!confirmButton.isEnabled()) {
            interruptActivity.gameTestBean.setComAppendValue(4);
            new ReportHandler(interruptActivity.asContext()).showReportDialog(
                    2, interruptActivity.gameTestBean);
            interruptActivity.finish();
        } else {
            new ReportHandler(interruptActivity.asContext()).showReportDialog(1,
                    interruptActivity.gameTestBean);
            interruptActivity.finish();
        }
    }

    @Override
    protected boolean onBackPressed() {
        submit();
        return true;
    }
}
