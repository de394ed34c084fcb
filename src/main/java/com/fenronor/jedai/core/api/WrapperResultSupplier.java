/*
 * Routes a finished future task back to one of ten numbered static result methods on
 * JedAIApiWrapperThreadSafe, picked by the index fixed at construction and passed the wrapper
 * captured alongside it.
 */
package com.fenronor.jedai.core.api;

/**
 * Dispatches a future task result to the wrapper call selected by {@code index}.
 */
public final class WrapperResultSupplier
        implements JedAIApiWrapperThreadSafe.ResultSupplier {
    
    /**
     * Picks the result method: 0 to 9 map to taskResult0 through taskResult9, and any other value,
     * negatives included, goes to defaultTaskResult.
     */
    public final int index;
    
    public final JedAIApiWrapperThreadSafe wrapper;
    
    public WrapperResultSupplier(JedAIApiWrapperThreadSafe wrapper, int index) {
        super();
        this.index = index;
        this.wrapper = wrapper;
    }
    
    @Override
    public final Object onFutureTaskResult() {
        
        // Example: index 3 calls taskResult3(wrapper), while index 12 calls
        // defaultTaskResult(wrapper).
        switch (index) {
            case 0: return JedAIApiWrapperThreadSafe.taskResult0(wrapper);
            case 1: return JedAIApiWrapperThreadSafe.taskResult1(wrapper);
            case 2: return JedAIApiWrapperThreadSafe.taskResult2(wrapper);
            case 3: return JedAIApiWrapperThreadSafe.taskResult3(wrapper);
            case 4: return JedAIApiWrapperThreadSafe.taskResult4(wrapper);
            case 5: return JedAIApiWrapperThreadSafe.taskResult5(wrapper);
            case 6: return JedAIApiWrapperThreadSafe.taskResult6(wrapper);
            case 7: return JedAIApiWrapperThreadSafe.taskResult7(wrapper);
            case 8: return JedAIApiWrapperThreadSafe.taskResult8(wrapper);
            case 9: return JedAIApiWrapperThreadSafe.taskResult9(wrapper);
            default: return JedAIApiWrapperThreadSafe.defaultTaskResult(wrapper);
        }
    }
}
