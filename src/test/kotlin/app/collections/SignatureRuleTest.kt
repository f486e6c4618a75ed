/*
 * Checks signature rules of SignatureRule against hand-built descriptors. RULE_FOUR, RULE_FIVE and
 * RULE_SIX take a function and return null when its signature is accepted, or an error message
 * when it is not. RULE_SEVEN, RULE_EIGHT and RULE_NINE take the builtins and give Boolean, Int and
 * Unit. The fixtures share one BuiltIns for Int and Boolean and a Box class under Any; value and
 * expect classes are built inside the tests that need them.
 */
package app.collections

import aliases.TypeAlias
import builtins.BuiltInNames
import builtins.BuiltIns
import builtins.PrimitiveKind
import descriptors.ClassDescriptor
import descriptors.FunctionDescriptor
import descriptors.KotlinType
import descriptors.ModuleDescriptor
import descriptors.ReceiverParameterDescriptor
import descriptors.TypeParameterDescriptor
import descriptors.ValueParameterDescriptor
import names.ClassId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import receivers.ClassReceiver

class SignatureRuleTest {
    private val builtIns = BuiltIns()
    private val any = ClassDescriptor(BuiltInNames.ANY)
    private val intType = builtIns.getPrimitiveType(PrimitiveKind.INT)
    private val booleanType = builtIns.getPrimitiveType(PrimitiveKind.BOOLEAN)
    /**
     * Box has Any as its only supertype, so an equals declared on it can be linked to Any's
     * equals.
     */
    private val box = ClassDescriptor("app.Box", listOf(any.defaultType))

    @Test
    fun lastParameterMustHaveNoDefaultAndNoVararg() {
        val plain = ValueParameterDescriptor(intType)
        // Two plain Int parameters are accepted; turning only the last one into a vararg produces
        // the message below.
        assertNull(SignatureRule.RULE_FOUR(FunctionDescriptor("set", box, listOf(plain, plain))))
        assertEquals(
            "last parameter should not have a default value or be a vararg",
            SignatureRule.RULE_FOUR(FunctionDescriptor("set", box, listOf(plain, ValueParameterDescriptor(intType, varargElementType = intType)))),
        )
    }

    @Test
    fun equalsMustOverrideAnyOrBeTypedInValueClass() {
        // A nullable Any parameter has the shape of Any.equals, and is reused below for the
        // failing case.
        val other = listOf(ValueParameterDescriptor(any.defaultType.copy(isMarkedNullable = true)))
        // What makes this one acceptable is the override link to Any's equals, not the parameter
        // alone.
        val overriding = FunctionDescriptor("equals", box, other, booleanType, overriddenDescriptors = listOf(FunctionDescriptor("equals", any)))
        assertNull(SignatureRule.RULE_FIVE(overriding))

        // A generic value class may instead take its own type; here Id<Int> is accepted where the
        // message asks for Id<*>.
        val id = ClassDescriptor("app.Id", listOf(any.defaultType), listOf(TypeParameterDescriptor("T")), isValue = true)
        val typed = FunctionDescriptor("equals", id, listOf(ValueParameterDescriptor(KotlinType(id, listOf(intType)))), booleanType)
        assertNull(SignatureRule.RULE_FIVE(typed))
        // The nullable Any parameter is kept but there is no override and the class is a value
        // class, so neither route holds and the message names both.
        assertEquals(
            "must override ''equals()'' in Any or define ''equals(other: Id<*>): Boolean''",
            SignatureRule.RULE_FIVE(FunctionDescriptor("equals", id, other, booleanType)),
        )
    }

    @Test
    fun incDecReturnTypeMustBeSubtypeOfReceiver() {
        val intClass = intType.classifier as ClassDescriptor
        // The dispatch receiver carries Int's own class, so the return type is checked against
        // Int.
        val receiver = ReceiverParameterDescriptor(intType, ClassReceiver(intClass))
        assertNull(SignatureRule.RULE_SIX(FunctionDescriptor("inc", intClass, returnType = intType, dispatchReceiverParameter = receiver)))
        // Unit is not a subtype of Int, so the same function returning Unit gives this message.
        assertEquals(
            "receiver must be a supertype of the return type",
            SignatureRule.RULE_SIX(FunctionDescriptor("inc", intClass, returnType = builtIns.unitType, dispatchReceiverParameter = receiver)),
        )

        // An expect class counts through the type alias its module declares for it.
        val module = ModuleDescriptor(mapOf(ClassId.topLevel("app.Counter") to TypeAlias(intType)))
        // Counter declares no supertypes; returning Int passes only because its module maps
        // Counter's class id to an alias of Int.
        val counter = ClassDescriptor("app.Counter", isExpect = true, module = module)
        val counterReceiver = ReceiverParameterDescriptor(counter.defaultType, ClassReceiver(counter))
        assertNull(SignatureRule.RULE_SIX(FunctionDescriptor("inc", counter, returnType = intType, dispatchReceiverParameter = counterReceiver)))
    }

    @Test
    fun lastRulesGiveBooleanIntAndUnit() {
        // Each rule gives a type-like value; the cast to KotlinType lets the check test which
        // builtin class built it.
        assertTrue(BuiltIns.isConstructedFromClass(SignatureRule.RULE_SEVEN(builtIns) as KotlinType, BuiltInNames.BOOLEAN))
        assertTrue(BuiltIns.isConstructedFromClass(SignatureRule.RULE_EIGHT(builtIns) as KotlinType, BuiltInNames.INT))
        assertTrue(BuiltIns.isConstructedFromClass(SignatureRule.RULE_NINE(builtIns) as KotlinType, BuiltInNames.UNIT))
    }
}
