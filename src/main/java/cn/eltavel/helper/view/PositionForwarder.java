/*
 * Passes each index chosen through IndexSelectListener straight to the activity's onStepDone.
 */
package cn.eltavel.helper.view;

class PositionForwarder implements IndexSelectListener {

	final BaseResultActivity target;

	PositionForwarder(BaseResultActivity target) {
		this.target = target;
	}

	@Override
	public void onIndexSelected(int position) {
		target.onStepDone(position);
	}
}
