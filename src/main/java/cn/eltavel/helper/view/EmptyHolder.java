/*
 * Declares no members, so an instance carries no data.
 */
package cn.eltavel.helper.view;

class EmptyHolder {
}
