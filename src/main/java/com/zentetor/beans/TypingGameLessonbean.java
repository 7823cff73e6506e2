/*
 * Empty class with no fields, methods or annotations.
 */
package com.zentetor.beans;

public class TypingGameLessonbean {
}
