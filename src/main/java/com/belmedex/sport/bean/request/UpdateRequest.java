/*
 * Carries a user id and a name as strings, plus seven profile values such as grade, gender, age,
 * height, weight, step target and an inviter code. Every value except the two strings is a boxed
 * Integer, so each one can stay null, which a primitive int cannot. The getters and setters pass
 * these references through unchanged.
 */
package com.belmedex.sport.bean.request;

import com.face.base.framework.BaseEntity;

public class UpdateRequest extends BaseEntity {

    public String userUuid;
    /**
     * Boxed Integer fields start null rather than 0, and unboxing one into an int while it is
     * still null throws NullPointerException.
     */
    public Integer gradeId;
    public String name;
    public Integer gender;
    public Integer age;
    public Integer height;
    public Integer weight;
    public Integer targetStepNumber;
    /**
     * Boxed here, while UpdateUserCodeRequest holds a field of the same name as a primitive int
     * that defaults to 0.
     */
    public Integer fatherInvatitionCode;

    public Integer getGradeId() {
        return gradeId;
    }

    public Integer getAge() {
        return age;
    }

    public Integer getFatherInvatitionCode() {
        return fatherInvatitionCode;
    }

    public Integer getGender() {
        return gender;
    }

    public Integer getHeight() {
        return height;
    }

    public Integer getTargetStepNumber() {
        return targetStepNumber;
    }

    public Integer getWeight() {
        return weight;
    }

    public String getName() {
        return name;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setFatherInvatitionCode(Integer fatherInvatitionCode) {
        this.fatherInvatitionCode = fatherInvatitionCode;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setGradeId(Integer gradeId) {
        this.gradeId = gradeId;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTargetStepNumber(Integer targetStepNumber) {
        this.targetStepNumber = targetStepNumber;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

}
