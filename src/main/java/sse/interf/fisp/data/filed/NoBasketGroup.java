/*
 * Repeating group whose count travels in tag 8529 and whose entries each start with, and contain
 * only, the Basket field at tag 8530.
 */
package sse.interf.fisp.data.filed;

import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Group;

/**
 * 
 * <pre>
 *  PREV. FIELD TAG : NoBasket
 *  Description查询的现券篮子
 * </pre>
 * 
 * @see NoBasket
 */

public class NoBasketGroup extends Group {

	private static final long serialVersionUID = 4325010855327334824L;

	public NoBasketGroup() {
		super(NoBasket.FIELD, Basket.FIELD, new int[] {Basket.FIELD});

	}

	public void set(Basket value) {
		this.setField(value);
	}

	/**
	 * Fills the caller's Basket from this entry and returns that same object; throws FieldNotFound
	 * if the entry has no basket.
	 */
	public Basket get(Basket value) throws FieldNotFound {
		this.getField(value);

		return value;
	}

	/**
	 * 查询得到的现券篮子
	 * 
	 * @throws FieldNotFound
	 */
	public Basket getBasket() throws FieldNotFound {
		// Unlike get(Basket), builds its own Basket, so the caller need not supply one.
		Basket value = new Basket();
		this.getField(value);

		return value;
	}

	public boolean isSet(Basket field) {
		return this.isSetField(field);
	}

	public boolean isSetBasket() {
		return this.isSetField(Basket.FIELD);
	}
}
