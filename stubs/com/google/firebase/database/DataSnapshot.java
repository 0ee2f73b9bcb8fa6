/*
 * Stand-in for the Firebase Realtime Database's DataSnapshot (firebase-database 16 API): a key and
 * the JSON value under it. getValue(Class) maps a record onto a class as Firebase does: the class
 * needs a no-argument constructor; its properties are those of its public getters (getX/isX) and
 * public fields; a property is set through its setter, else through the field of its name. A
 * value that doesn't fit its property throws DatabaseException.
 */
package com.google.firebase.database;

import android.util.Log;

import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class DataSnapshot {
  private final String key;
  private final Object value;

  DataSnapshot(String key, Object value) {
    this.key = key;
    this.value = value;
  }

  public String getKey() {
    return key;
  }

  /** The children in key order. */
  public Iterable<DataSnapshot> getChildren() {
    List<DataSnapshot> children = new ArrayList<>();
    if (value instanceof JSONObject) {
      List<String> keys = new ArrayList<>();
      for (Iterator<String> it = ((JSONObject) value).keys(); it.hasNext(); ) keys.add(it.next());
      // This is plain string order, so "10" sorts before "9"; the real SDK puts keys that parse as
      // 32-bit integers first, in numeric order.
      Collections.sort(keys);
      for (String childKey : keys) children.add(new DataSnapshot(childKey, ((JSONObject) value).opt(childKey)));
    }
    return children;
  }

  public <T> T getValue(Class<T> valueType) {
    return convert(value, valueType);
  }

  @SuppressWarnings("unchecked")
  private static <T> T convert(Object value, Class<T> type) {
    if (value == null || value == JSONObject.NULL) return null;
    if (type == String.class && value instanceof String) return (T) value;
    if ((type == boolean.class || type == Boolean.class) && value instanceof Boolean) return (T) value;
    if (value instanceof Number) {
      Number number = (Number) value;
      boolean integral = number.doubleValue() == Math.rint(number.doubleValue());
      if ((type == int.class || type == Integer.class) && integral
          && number.longValue() == number.intValue()) return (T) Integer.valueOf(number.intValue());
      if ((type == long.class || type == Long.class) && integral) return (T) Long.valueOf(number.longValue());
      if (type == double.class || type == Double.class) return (T) Double.valueOf(number.doubleValue());
    }
    // Only JSON objects become classes here, so asking for Object.class, or for an enum from its
    // name, throws in this stub, while the real SDK returns the raw value or the named constant.
    if (value instanceof JSONObject && !type.isPrimitive() && !type.getName().startsWith("java.")
        && !Modifier.isAbstract(type.getModifiers())) {
      return toBean((JSONObject) value, type);
    }
    throw new DatabaseException("Can't convert object of type " + value.getClass().getName()
        + " to type " + type.getName());
  }

  private static <T> T toBean(JSONObject json, Class<T> type) {
    T bean;
    try {
      Constructor<T> constructor = type.getDeclaredConstructor();
      constructor.setAccessible(true);
      bean = constructor.newInstance();
    } catch (ReflectiveOperationException e) {
      throw new DatabaseException("Class " + type.getName() + " does not define a no-argument constructor.", e);
    }
    for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
      String property = keys.next();
      Object value = json.opt(property);
      if (value == JSONObject.NULL) continue;
      // @PropertyName and @Exclude are not looked at here, unlike the real mapper, which renames
      // or skips properties by them.
      boolean known = isProperty(type, property);
      Method setter = known ? member(type, property, true) : null;
      Field field = known && setter == null ? member(type, property, false) : null;
      try {
        if (setter != null) {
          setter.invoke(bean, convert(value, setter.getParameterTypes()[0]));
        } else if (field != null) {
          field.set(bean, convert(value, field.getType()));
        } else if (!type.isAnnotationPresent(IgnoreExtraProperties.class)) {
          Log.w("DataSnapshot", "No setter/field for " + property + " found on class " + type.getName());
        }
      } catch (IllegalAccessException | InvocationTargetException e) {
        throw new DatabaseException("Can't set " + property + " on class " + type.getName(), e);
      }
    }
    return bean;
  }

  /** A property is named by a public getter (getX/isX) or a public field. */
  private static boolean isProperty(Class<?> type, String property) {
    String suffix = Character.toUpperCase(property.charAt(0)) + property.substring(1);
    for (Method method : type.getMethods()) {
      if (method.getParameterTypes().length == 0 && !Modifier.isStatic(method.getModifiers())
          && (method.getName().equals("get" + suffix) || method.getName().equals("is" + suffix)
              && method.getReturnType() == boolean.class)) return true;
    }
    for (Field field : type.getFields()) {
      if (field.getName().equals(property) && !Modifier.isStatic(field.getModifiers())) return true;
    }
    return false;
  }

  /** The setter (setX with one parameter) or the field of a property, in the class or above. */
  @SuppressWarnings("unchecked")
  private static <M> M member(Class<?> type, String property, boolean setter) {
    String setterName = "set" + Character.toUpperCase(property.charAt(0)) + property.substring(1);
    for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
      if (setter) {
        for (Method method : c.getDeclaredMethods()) {
          if (method.getName().equals(setterName) && method.getParameterTypes().length == 1) {
            method.setAccessible(true);
            return (M) method;
          }
        }
      } else {
        for (Field field : c.getDeclaredFields()) {
          if (field.getName().equals(property) && !Modifier.isStatic(field.getModifiers())) {
            field.setAccessible(true);
            return (M) field;
          }
        }
      }
    }
    return null;
  }
}
