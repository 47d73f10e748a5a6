/*
 * Declares an empty package-private class with no fields or methods.
 */
package cn.eltavel.helper.view.adapter;

class Placeholder
{
}
