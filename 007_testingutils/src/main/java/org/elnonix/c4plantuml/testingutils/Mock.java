/*
 * Field marker read at runtime by InjectMocksExtension: value selects the MockType to create,
 * readyToUse replays the mock on injection, and verifyMocksAfterEachTest enables its verification
 * after each test.
 */
package org.elnonix.c4plantuml.testingutils;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Mock {

	public MockType value() default MockType.DEFAULT;

	public boolean verifyMocksAfterEachTest() default true;

	public boolean readyToUse() default true;
}
