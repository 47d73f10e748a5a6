package cn.eltavel.helper.proguard;

/**
 * 标记接口:
 * <p/>
 * 实现此接口的类的字段名不参与混淆，以便与json字段对应
 */
public interface NotConfusedField {
}
